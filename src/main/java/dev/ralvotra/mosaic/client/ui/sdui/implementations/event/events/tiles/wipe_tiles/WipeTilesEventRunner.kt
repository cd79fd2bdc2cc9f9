/*
 * Runs a wipe-tiles event by asking the scope's tiles editor to wipe the tiles under the event's
 * grouping tile, then fires the matching success or failure trigger.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.tiles.wipe_tiles

import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.EventRunner
import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.EventRunningScope
import dev.ralvotra.mosaic.core.data.schemas.event.events.tiles.WipeTilesEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTriggers

object WipeTilesEventRunner : EventRunner<WipeTilesEventSchema> {
    override suspend fun EventRunningScope.runEvent(event: WipeTilesEventSchema) {
        // The chained onFailure and onSuccess handlers each run only for their own outcome of
        // wipeTiles.
        tilesEditor.wipeTiles(groupingTileId = event.groupingTileId)
            .onFailure { throwable ->
                onTrigger(EventTriggers.onFailure(), throwable)
                logError(throwable, "WipeTilesEventRunner")
            }
            .onSuccess {
                onTrigger(EventTriggers.onSuccess())
            }
    }
}
