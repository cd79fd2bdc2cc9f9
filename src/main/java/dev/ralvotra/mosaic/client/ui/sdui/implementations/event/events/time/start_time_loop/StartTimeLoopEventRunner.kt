/*
 * Runs a start-time-loop event by launching a coroutine that repeatedly waits the event's delay
 * and then fires the time-loop trigger.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.time.start_time_loop

import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.EventRunner
import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.EventRunningScope
import dev.ralvotra.mosaic.core.data.schemas.event.events.time.StartTimeLoopEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTriggers
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object StartTimeLoopEventRunner : EventRunner<StartTimeLoopEventSchema> {
    /**
     * Returns right after launching; the new scope reuses the caller's context, so the loop ends
     * when that context's job is cancelled.
     */
    override suspend fun EventRunningScope.runEvent(event: StartTimeLoopEventSchema) {
        // Loops forever: wait for the configured delay, then fire the time-loop trigger.
        CoroutineScope(currentCoroutineContext()).launch {
            while (true) {
                // For example, a delay of 2 waits two seconds as Seconds but two milliseconds as
                // Milliseconds.
                when (val time = event.timeData) {
                    is StartTimeLoopEventSchema.TimeData.Milliseconds -> delay(time.delay.toDuration(DurationUnit.MILLISECONDS))
                    is StartTimeLoopEventSchema.TimeData.Seconds -> delay(time.delay.toDuration(DurationUnit.SECONDS))
                }
                // Fires only after a wait, never before the first one.
                onTrigger(EventTriggers.onTimeLoop())
            }
        }
    }
}
