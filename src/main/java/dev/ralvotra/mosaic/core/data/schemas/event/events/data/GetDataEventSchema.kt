package dev.ralvotra.mosaic.core.data.schemas.event.events.data

import dev.ralvotra.mosaic.core.data.schemas.event.EventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.data.DataAccessSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Reads data from one or more sources, in order, and hands on what it read.
 */
@Serializable
@SerialName("get_data")
data class GetDataEventSchema(
    override val id: String,
    override val trigger: EventTrigger,
    override val events: List<EventSchema>? = null,
    val readings: List<DataAccessSchema>
) : EventSchema
