package dev.ralvotra.mosaic.core.data.schemas.event.events.data

import dev.ralvotra.mosaic.core.data.schemas.event.EventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Takes the data that a send_data left in the data mailer under [dataKey].
 */
@Serializable
@SerialName("check_for_received_data")
data class CheckForReceivedDataEventSchema(
    override val id: String,
    override val trigger: EventTrigger,
    override val events: List<EventSchema>? = null,
    val dataKey: String
) : EventSchema
