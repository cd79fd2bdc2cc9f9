/*
 * Runs a stop-refreshing event by sending the StopRefreshing tile event to the tile whose id is in
 * the schema, then firing a trigger for the outcome.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.pull_to_refresh

import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.EventRunner
import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.EventRunningScope
import dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.grouping.pull_to_refresh.PullToRefreshTileEvents
import dev.ralvotra.mosaic.core.data.schemas.event.events.pull_to_refresh.StopRefreshingEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTriggers

internal object StopRefreshingEventRunner : EventRunner<StopRefreshingEventSchema> {
    override suspend fun EventRunningScope.runEvent(event: StopRefreshingEventSchema) {
        // On failure, the dispatch error is passed along with the onFailure trigger; on success,
        // the onSuccess trigger fires with no error argument.
        tilesEventDispatcher.onEvent(
            tileId = event.tileId,
            event = PullToRefreshTileEvents.StopRefreshing
        ).onFailure { error ->
            onTrigger(EventTriggers.onFailure(), error)
        }.onSuccess {
            onTrigger(EventTriggers.onSuccess())
        }
    }
}
