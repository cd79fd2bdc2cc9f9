/*
 * Counts a timer down by firing a tick trigger with each value, one step apart, and then firing a
 * finish trigger.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.time.start_countdown_timer

import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.EventRunner
import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.EventRunningScope
import dev.ralvotra.mosaic.core.data.schemas.event.events.time.StartCountdownTimerEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTriggers
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object StartCountdownTimerEventRunner: EventRunner<StartCountdownTimerEventSchema> {
    /**
     * The countdown runs in a coroutine launched from the caller's context, so this returns
     * without waiting for it; cancelling the caller's Job stops the countdown.
     */
    override suspend fun EventRunningScope.runEvent(event: StartCountdownTimerEventSchema) {
        // Ticks from the initial value down to the step, waiting one step between ticks
        CoroutineScope(currentCoroutineContext()).launch {
           when(val timerData = event.timerData) {
               is StartCountdownTimerEventSchema.TimerData.Milliseconds -> {
                   // Example: initial 10 and step 3 tick 10, 7 and 4. An initial below the step
                   // gives no ticks, and a step of zero or less makes step throw
                   // IllegalArgumentException.
                   for (ms in timerData.initial downTo timerData.step step timerData.step) {
                       onTrigger(EventTriggers.onTimeTick(), ms)
                       delay(timerData.step.toDuration(DurationUnit.MILLISECONDS))
                   }
               }
               is StartCountdownTimerEventSchema.TimerData.Seconds -> {
                   for (second in timerData.initial downTo timerData.step step timerData.step) {
                       onTrigger(EventTriggers.onTimeTick(), second)
                       delay(timerData.step.toDuration(DurationUnit.SECONDS))
                   }
               }
           }
            // Fires after the delay that follows the last tick, so with 10 and 3 in seconds the
            // finish comes nine seconds after the start.
            onTrigger(EventTriggers.onTimeFinish())
        }
    }
}
