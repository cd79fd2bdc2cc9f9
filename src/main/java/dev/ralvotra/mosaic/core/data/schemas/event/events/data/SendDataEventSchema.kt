/*
 * Describes, as serializable data, an event that leaves a value in the data mailer under dataKey.
 * MailData decides whether that value is the data the event received or one fixed in the schema.
 * When data is left out of the schema, it defaults to Incoming, so the received data is sent.
 */
package dev.ralvotra.mosaic.core.data.schemas.event.events.data

import dev.ralvotra.mosaic.core.data.schemas.event.EventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger
import dev.ralvotra.mosaic.core.serialization.AnySerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Leaves [data] in the data mailer under [dataKey], for a check_for_received_data (on another
 * screen, for instance) to take.
 */
@Serializable
@SerialName("send_data")
data class SendDataEventSchema(
    override val id: String,
    override val trigger: EventTrigger,
    override val events: List<EventSchema>? = null,
    val dataKey: String,
    val data: MailData = MailData.Incoming
) : EventSchema {

    /**
     * The data the event received, or a value written in the schema.
     */
    @Serializable
    sealed interface MailData {

        /**
         * Holds no fields, because the value is taken from the event's incoming data when it runs.
         */
        @Serializable
        @SerialName("incoming")
        data object Incoming : MailData

        /**
         * data is typed Any and non-null, so it is encoded through AnySerializer rather than a
         * generated serializer.
         */
        @Serializable
        @SerialName("inline")
        data class Inline(@Serializable(with = AnySerializer::class) val data: Any) : MailData
    }
}
