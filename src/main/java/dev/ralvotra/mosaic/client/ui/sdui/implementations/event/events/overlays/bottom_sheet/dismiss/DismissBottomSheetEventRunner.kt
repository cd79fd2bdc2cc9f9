/*
 * Runs a dismiss-bottom-sheet event by asking the overlays editor to dismiss the sheet with the
 * schema's id, and maps the Result it returns onto onSuccess or onFailure.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.overlays.bottom_sheet.dismiss

import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.EventRunner
import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.EventRunningScope
import dev.ralvotra.mosaic.core.data.schemas.event.events.overlays.bottom_sheet.DismissBottomSheetEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTriggers

object DismissBottomSheetEventRunner : EventRunner<DismissBottomSheetEventSchema> {
    /**
     * Unlike the file runners, nothing is logged here; the error travels only as the onFailure
     * data.
     */
    override suspend fun EventRunningScope.runEvent(event: DismissBottomSheetEventSchema) {
        // onFailure gets the error, e.g. when no bottom sheet has this id.
        tilesOverlaysEditor.dismissBottomSheet(event.bottomSheetId)
            .onSuccess { onTrigger(EventTriggers.onSuccess()) }
            .onFailure { onTrigger(EventTriggers.onFailure(), it) }
    }
}
