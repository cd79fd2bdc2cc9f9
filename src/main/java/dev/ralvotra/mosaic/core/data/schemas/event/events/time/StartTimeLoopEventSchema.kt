/*
 * Decodes a start_time_loop event holding one delay, whose unit is chosen by the serial name
 * "milliseconds" or "seconds".
 */
package dev.ralvotra.mosaic.core.data.schemas.event.events.time

import dev.ralvotra.mosaic.core.data.schemas.event.EventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Fires onTimeLoop after every delay, until it is cancelled.
 */
@Serializable
@SerialName("start_time_loop")
data class StartTimeLoopEventSchema(
    override val id: String,
    override val trigger: EventTrigger,
    override val events: List<EventSchema>? = null,
    val timeData: TimeData
) : EventSchema {

    /** The delay between two rounds, in milliseconds or in seconds. */
    @Serializable
    sealed interface TimeData {

        /**
         * Unlike the countdown's step, delay has no default and must be given. Milliseconds(1500)
         * gives a pause that Seconds cannot express, since its delay is a whole Long.
         */
        @Serializable
        @SerialName("milliseconds")
        data class Milliseconds(val delay: Long) : TimeData

        @Serializable
        @SerialName("seconds")
        data class Seconds(val delay: Long) : TimeData
    }
}
