package dev.ralvotra.mosaic.core.data.schemas.event.events.pull_to_refresh

import dev.ralvotra.mosaic.core.data.schemas.event.EventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Ends the refreshing state of the pull to refresh tile [tileId].
 */
@Serializable
@SerialName("stop_refreshing")
data class StopRefreshingEventSchema(
    override val id: String,
    override val trigger: EventTrigger,
    override val events: List<EventSchema>? = null,
    val tileId: String
) : EventSchema
