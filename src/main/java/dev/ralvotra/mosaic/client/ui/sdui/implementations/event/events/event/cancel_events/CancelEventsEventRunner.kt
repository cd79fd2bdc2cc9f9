/*
 * Runs a cancel-events event by asking the CancellableEventsHolder from the running scope to
 * cancel the events under the schema's cancellableEventId. On success it fires the success
 * trigger. On failure it fires the failure trigger with the error and then logs that error.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.event.cancel_events

import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.CancellableEventsHolder
import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.EventRunner
import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.EventRunningScope
import dev.ralvotra.mosaic.core.data.schemas.event.events.event.CancelEventsEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTriggers

object CancelEventsEventRunner : EventRunner<CancelEventsEventSchema> {
    override suspend fun EventRunningScope.runEvent(
        event: CancelEventsEventSchema
    ) {
        val cancellableEventsHolder = get<CancellableEventsHolder>()
        cancellableEventsHolder.cancelEvents(
            eventId = event.cancellableEventId
        )
            .onSuccess {
                onTrigger(EventTriggers.onSuccess())
            }
            .onFailure {
                // The error is handed over as incoming data to the failure trigger.
                onTrigger(EventTriggers.onFailure(), incomingData = it)
                // Logging happens only after the failure trigger has fired.
                logError(it, tag = "CancelEventsEventRunner")
            }
    }
}
