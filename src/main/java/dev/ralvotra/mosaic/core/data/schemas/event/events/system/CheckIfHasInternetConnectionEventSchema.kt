package dev.ralvotra.mosaic.core.data.schemas.event.events.system

import dev.ralvotra.mosaic.core.data.schemas.event.EventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Checks the internet connection: onSuccess when there is one, onFailure when not.
 */
@Serializable
@SerialName("check_if_has_internet_connection")
data class CheckIfHasInternetConnectionEventSchema(
    override val id: String,
    override val trigger: EventTrigger,
    override val events: List<EventSchema>? = null
) : EventSchema
