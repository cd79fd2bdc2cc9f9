/*
 * Runs a replace-tiles event by asking the tiles editor to put the event's tiles in place under
 * its grouping tile id. It then reports the outcome through the failure or success trigger.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.tiles.replace_tiles

import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.EventRunner
import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.EventRunningScope
import dev.ralvotra.mosaic.core.data.schemas.event.events.tiles.ReplaceTilesEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTriggers

object ReplaceTilesEventRunner : EventRunner<ReplaceTilesEventSchema> {
    override suspend fun EventRunningScope.runEvent(event: ReplaceTilesEventSchema) {
        tilesEditor.replaceTiles(event.tiles, event.groupingTileId)
            .onFailure {
                // Fire the failure trigger before logging the error
                onTrigger(EventTriggers.onFailure(), it)
                logError(it, "ReplaceTilesEventRunner")
            }
            .onSuccess {
                // Unlike the failure path, the success trigger receives no error value and nothing
                // is logged.
                onTrigger(EventTriggers.onSuccess())
            }
    }
}
