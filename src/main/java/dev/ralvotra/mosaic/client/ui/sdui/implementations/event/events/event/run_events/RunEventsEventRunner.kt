/*
 * Runs each nested event in order, passing every one the same incoming data, then fires one
 * follow-up trigger that reports whether all of them finished without error.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.event.run_events

import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.EventRunner
import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.EventRunningScope
import dev.ralvotra.mosaic.core.data.schemas.event.events.event.RunEventsEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTriggers
import kotlin.coroutines.cancellation.CancellationException

object RunEventsEventRunner : EventRunner<RunEventsEventSchema> {

    override suspend fun EventRunningScope.runEvent(event: RunEventsEventSchema) {
        // Every nested event runs even if an earlier one fails; a single failure fires the failure trigger
        var anyErrorOccurred = false
        // A null events list runs nothing and counts as success.
        event.events?.forEach { event ->
            try {
                runEventInline(event, incomingData)
            } catch (e: CancellationException) {
                throw e
            } catch (t: Throwable) {
                anyErrorOccurred = true
                logError(t, "RunEventsEventRunner")
            }
        }

        // For example, with three nested events where only the second throws, the third still runs
        // and onFailure fires once.
        if (anyErrorOccurred) {
            onTrigger(EventTriggers.onFailure())
        } else {
            onTrigger(EventTriggers.onSuccess())
        }
    }
}
