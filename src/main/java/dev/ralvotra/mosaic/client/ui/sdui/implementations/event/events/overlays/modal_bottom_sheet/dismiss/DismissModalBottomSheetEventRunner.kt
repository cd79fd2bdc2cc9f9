/*
 * Dismisses the modal bottom sheet named by the event's modalBottomSheetId through the scope's
 * overlay editor, then reports the outcome by firing the onSuccess trigger, or the onFailure
 * trigger with the error passed along as incoming data.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.overlays.modal_bottom_sheet.dismiss

import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.EventRunner
import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.EventRunningScope
import dev.ralvotra.mosaic.core.data.schemas.event.events.overlays.modal_bottom_sheet.DismissModalBottomSheetEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTriggers

object DismissModalBottomSheetEventRunner : EventRunner<DismissModalBottomSheetEventSchema> {
    override suspend fun EventRunningScope.runEvent(event: DismissModalBottomSheetEventSchema) {
        // The value returned on success is ignored.
        tilesOverlaysEditor.dismissModalBottomSheet(event.modalBottomSheetId)
            .fold(
                onSuccess = { onTrigger(trigger = EventTriggers.onSuccess()) },
                onFailure = { error -> onTrigger(trigger = EventTriggers.onFailure(), incomingData = error) }
            )
    }
}
