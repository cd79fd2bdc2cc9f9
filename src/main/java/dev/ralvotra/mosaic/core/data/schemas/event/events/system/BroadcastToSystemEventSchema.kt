/*
 * Decodes a broadcast_to_system event: an id to broadcast under and a payload. The payload is a
 * sealed choice picked by serial name, and leaving data out gives Incoming. The id is what
 * onSystemBroadcast is built from in EventTriggers, so the two must be spelled the same.
 */
package dev.ralvotra.mosaic.core.data.schemas.event.events.system

import dev.ralvotra.mosaic.core.data.schemas.event.EventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger
import dev.ralvotra.mosaic.core.serialization.AnySerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Sends [data] to every system broadcast listener under [broadcastId]; they fire
 * onSystemBroadcast([broadcastId]).
 */
@Serializable
@SerialName("broadcast_to_system")
data class BroadcastToSystemEventSchema(
    override val id: String,
    override val trigger: EventTrigger,
    override val events: List<EventSchema>? = null,
    val broadcastId: String,
    val data: BroadcastData = BroadcastData.Incoming
) : EventSchema {

    /** The data the event received, or a value written in the schema. */
    @Serializable
    sealed interface BroadcastData {

        @Serializable
        @SerialName("incoming")
        data object Incoming : BroadcastData

        /**
         * The inner value is typed Any and read and written by AnySerializer, so its shape is
         * whatever that serializer accepts; nothing here limits it.
         */
        @Serializable
        @SerialName("inline")
        data class Inline(@Serializable(with = AnySerializer::class) val data: Any) : BroadcastData
    }
}
