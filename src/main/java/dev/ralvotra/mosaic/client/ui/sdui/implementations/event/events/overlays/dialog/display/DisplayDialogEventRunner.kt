/*
 * Shows a dialog overlay and reports three outcomes. onSuccess fires when the editor accepts the
 * dialog and onFailure, with the error, when it doesn't. onDisplay fires later, through a callback
 * kept in OverlayDisplayCallbackHolder under the dialog's id.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.overlays.dialog.display

import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.EventRunner
import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.EventRunningScope
import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.OverlayDisplayCallbackHolder
import dev.ralvotra.mosaic.core.data.schemas.event.events.overlays.dialog.DisplayDialogEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTriggers

object DisplayDialogEventRunner : EventRunner<DisplayDialogEventSchema> {

    override suspend fun EventRunningScope.runEvent(event: DisplayDialogEventSchema) {
        // onDisplay is registered before the dialog is added, so it fires once the dialog is shown.
        val overlayDisplayCallbackHolder = get<OverlayDisplayCallbackHolder>()
        // The lambda is held in a val so the very same instance can be unregistered on failure; a
        // freshly written lambda would not be equal to it.
        val onDisplay: suspend () -> Unit = { onTrigger(EventTriggers.onDisplay()) }
        overlayDisplayCallbackHolder.register(event.dialogId, onDisplay)
        tilesOverlaysEditor.addDialog(event.dialogId, event.isCancellable, event.usePlatformDefaultWidth, event.tiles)
            .onSuccess { onTrigger(EventTriggers.onSuccess()) }
            .onFailure {
                // A dialog that wasn't added never reports onDisplay; one shown under this id keeps its own.
                overlayDisplayCallbackHolder.unregister(event.dialogId, onDisplay)
                onTrigger(EventTriggers.onFailure(), it)
            }
    }

}
