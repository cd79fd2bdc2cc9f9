package dev.ralvotra.mosaic.core.data.schemas.event.events.data

import dev.ralvotra.mosaic.core.data.schemas.event.EventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.data.DataAccessSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Removes stored data; each deletion names a source and what of it goes.
 */
@Serializable
@SerialName("remove_data")
data class RemoveDataEventSchema(
    override val id: String,
    override val trigger: EventTrigger,
    override val events: List<EventSchema>? = null,
    val deletions: List<DataAccessSchema>
) : EventSchema
