/*
 * Decodes a start_countdown_timer event whose single setting, timerData, picks its unit by the
 * serial name "milliseconds" or "seconds".
 */
package dev.ralvotra.mosaic.core.data.schemas.event.events.time

import dev.ralvotra.mosaic.core.data.schemas.event.EventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Counts down from the initial value, firing onTimeTick with the time left every step, then
 * onTimeFinish.
 */
@Serializable
@SerialName("start_countdown_timer")
data class StartCountdownTimerEventSchema(
    override val id: String,
    override val trigger: EventTrigger,
    override val events: List<EventSchema>? = null,
    val timerData: TimerData
) : EventSchema {

    /** The start value and the step, in milliseconds or in seconds; the step must be positive. */
    @Serializable
    sealed interface TimerData {

        /**
         * The default step of 1000 ms matches the Seconds default of 1 s, so Milliseconds(initial
         * = 5000) and Seconds(initial = 5) describe the same five-second countdown with the same
         * steps.
         */
        @Serializable
        @SerialName("milliseconds")
        data class Milliseconds(val initial: Long, val step: Long = 1000) : TimerData

        @Serializable
        @SerialName("seconds")
        data class Seconds(val initial: Long, val step: Long = 1) : TimerData
    }
}
