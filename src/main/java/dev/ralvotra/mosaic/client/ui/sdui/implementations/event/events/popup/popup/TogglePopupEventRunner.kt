/*
 * Runs a toggle-popup event by dispatching a toggle request to the popup tile whose id the schema
 * names. It then fires a success or failure trigger based on the dispatch result.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.popup.popup

import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.EventRunner
import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.EventRunningScope
import dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.popup.PopupTileEvents
import dev.ralvotra.mosaic.core.data.schemas.event.events.popup.TogglePopupEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTriggers

object TogglePopupEventRunner : EventRunner<TogglePopupEventSchema> {

    override suspend fun EventRunningScope.runEvent(
        event: TogglePopupEventSchema,
    ) {
        // The dispatcher hands back a Result rather than throwing, so a failed dispatch arrives as
        // a value for the fold below.
        val result = tilesEventDispatcher.onEvent(
            tileId = event.popupId,
            event = PopupTileEvents.OnTogglePopup
        )
        result.fold(
            onSuccess = {
                onTrigger(EventTriggers.onSuccess())
            },
            onFailure = { exception ->
                onTrigger(EventTriggers.onFailure(), exception)
                logError(exception, "TogglePopupEventRunner")
            }
        )
    }
}
