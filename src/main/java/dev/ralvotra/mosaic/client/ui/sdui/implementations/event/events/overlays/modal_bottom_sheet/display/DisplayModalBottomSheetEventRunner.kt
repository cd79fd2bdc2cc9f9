/*
 * Shows a modal bottom sheet, passing the schema's cancellable, fill and partial-expansion options
 * to the overlays editor. It reports onSuccess or onFailure from the Result the editor returns,
 * and onDisplay later through a callback registered under the sheet's id.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.overlays.modal_bottom_sheet.display

import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.EventRunner
import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.EventRunningScope
import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.OverlayDisplayCallbackHolder
import dev.ralvotra.mosaic.core.data.schemas.event.events.overlays.modal_bottom_sheet.DisplayModalBottomSheetEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTriggers

object DisplayModalBottomSheetEventRunner : EventRunner<DisplayModalBottomSheetEventSchema> {

    override suspend fun EventRunningScope.runEvent(event: DisplayModalBottomSheetEventSchema) {
        // onDisplay is registered before the modal bottom sheet is added, so it fires once the modal bottom sheet is shown.
        val overlayDisplayCallbackHolder = get<OverlayDisplayCallbackHolder>()
        // Kept in a val so the failure path unregisters exactly this instance; a new lambda
        // written there would not be equal to it.
        val onDisplay: suspend () -> Unit = { onTrigger(EventTriggers.onDisplay()) }
        overlayDisplayCallbackHolder.register(event.modalBottomSheetId, onDisplay)
        // The arguments go by position, so they must stay in the editor's parameter order.
        tilesOverlaysEditor.addModalBottomSheet(event.modalBottomSheetId, event.isCancellable, event.fill, event.allowsPartialExpansion, event.tiles)
            .onSuccess { onTrigger(EventTriggers.onSuccess()) }
            .onFailure {
                // A modal bottom sheet that wasn't added never reports onDisplay; one shown under this id keeps its own.
                overlayDisplayCallbackHolder.unregister(event.modalBottomSheetId, onDisplay)
                onTrigger(EventTriggers.onFailure(), it)
            }
    }

}
