package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.overlays.bottom_sheet.display

import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.EventRunner
import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.EventRunningScope
import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.OverlayDisplayCallbackHolder
import dev.ralvotra.mosaic.core.data.schemas.event.events.overlays.bottom_sheet.DisplayBottomSheetEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTriggers

object DisplayBottomSheetEventRunner : EventRunner<DisplayBottomSheetEventSchema> {

    override suspend fun EventRunningScope.runEvent(event: DisplayBottomSheetEventSchema) {
        // Fires the display trigger once the bottom sheet is actually shown
        val onDisplay: suspend () -> Unit = {
            onTrigger(EventTriggers.onDisplay())
        }
        get<OverlayDisplayCallbackHolder>().register(event.bottomSheetId, onDisplay)
        // The display callback is registered before the sheet is added, so a sheet shown during
        // this call still fires onDisplay.
        val result = tilesOverlaysEditor.addBottomSheet(
            event.bottomSheetId,
            event.isCancellable,
            event.fill,
            event.allowsPartialExpansion,
            event.tiles
        )
        // A Result is either success or failure, so exactly one of onSuccess or onFailure fires.
        if (result.isSuccess) {
            onTrigger(EventTriggers.onSuccess())
        }
        val exception = result.exceptionOrNull()
        if (exception != null) {
            // Drops this event's display callback, since a sheet that failed to be added should
            // never report onDisplay; a sheet shown under this id keeps its own.
            get<OverlayDisplayCallbackHolder>().unregister(event.bottomSheetId, onDisplay)
            onTrigger(EventTriggers.onFailure(), exception)
        }
    }

}
