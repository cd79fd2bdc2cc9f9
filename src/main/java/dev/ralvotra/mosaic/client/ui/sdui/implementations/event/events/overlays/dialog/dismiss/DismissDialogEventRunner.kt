/*
 * Runs a dismiss-dialog event by asking the overlays editor to close the dialog the schema names,
 * then firing the success or failure trigger to match the outcome.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.overlays.dialog.dismiss

import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.EventRunner
import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.EventRunningScope
import dev.ralvotra.mosaic.core.data.schemas.event.events.overlays.dialog.DismissDialogEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTriggers

object DismissDialogEventRunner : EventRunner<DismissDialogEventSchema> {

    override suspend fun EventRunningScope.runEvent(event: DismissDialogEventSchema) {

        // Only one trigger fires per run, and on failure the error is passed along with it.
        tilesOverlaysEditor.dismissDialog(event.dialogId)
            .onSuccess {
                onTrigger(EventTriggers.onSuccess())
            }
            .onFailure {
                onTrigger(EventTriggers.onFailure(), it)
            }
    }
}
