/*
 * Executes a remove-tiles event by asking the scope's tilesEditor to drop the listed tiles, then
 * fires a success or failure trigger depending on the outcome.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.tiles.remove_tiles

import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.EventRunner
import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.EventRunningScope
import dev.ralvotra.mosaic.core.data.schemas.event.events.tiles.RemoveTilesEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTriggers

object RemoveTilesEventRunner : EventRunner<RemoveTilesEventSchema> {
    override suspend fun EventRunningScope.runEvent(
        event: RemoveTilesEventSchema
    ) {
        // Only one of the chained onFailure and onSuccess handlers runs for a given result.
        tilesEditor.removeTiles(
            event.tileIds,
            event.groupingTileId
        ).onFailure {
            // The failure trigger receives the error, and it fires before the error is logged.
            onTrigger(EventTriggers.onFailure(), it)
            logError(it, "RemoveTilesEventRunner")
        }.onSuccess {
            onTrigger(EventTriggers.onSuccess())
        }
    }
}
