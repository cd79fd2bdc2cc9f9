/*
 * Applies each listed update through the tile dispatcher's updateEventHolder, then fires a single
 * failure or success trigger for the whole batch.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.event.update_events

import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.EventRunner
import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.EventRunningScope
import dev.ralvotra.mosaic.core.data.schemas.event.events.event.UpdateEventsEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTriggers

object UpdateEventsEventRunner : EventRunner<UpdateEventsEventSchema> {
  override suspend fun EventRunningScope.runEvent(event: UpdateEventsEventSchema) {
    var anyErrorOccurred = false

    // The loop keeps going after a failure. If one of three updates fails, the other two are still
    // applied before onFailure fires.
    event.updates.forEach { update ->
      tilesEventDispatcher.updateEventHolder(update.eventId, update.data)
        .onFailure { anyErrorOccurred = true }
    }

    // An empty updates list never sets the flag, so it fires onSuccess.
    if (anyErrorOccurred) onTrigger(EventTriggers.onFailure())
    else onTrigger(EventTriggers.onSuccess())
  }
}
