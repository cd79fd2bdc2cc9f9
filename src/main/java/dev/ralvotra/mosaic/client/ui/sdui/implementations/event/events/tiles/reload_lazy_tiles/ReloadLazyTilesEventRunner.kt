/*
 * Sends a reload event to the lazy tile named in the schema through the tiles event dispatcher,
 * then maps the dispatch result to the success or failure trigger.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.tiles.reload_lazy_tiles

import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.EventRunner
import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.EventRunningScope
import dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.grouping.lazy_tiles.LazyTilesTileEvents
import dev.ralvotra.mosaic.core.data.schemas.event.events.tiles.ReloadLazyTilesEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTriggers

object ReloadLazyTilesEventRunner : EventRunner<ReloadLazyTilesEventSchema> {
    override suspend fun EventRunningScope.runEvent(
        event: ReloadLazyTilesEventSchema
    ) {
        val result = tilesEventDispatcher.onEvent(
            tileId = event.lazyTileId,
            event = LazyTilesTileEvents.OnReloadTiles
        )

        // Success fires onSuccess with no payload, while a failure passes its exception to
        // onFailure, so each run fires one of the two triggers.
        if (result.isSuccess) {
            onTrigger(EventTriggers.onSuccess())
        }

        result.onFailure { e -> onTrigger(EventTriggers.onFailure(), e) }
    }
}
