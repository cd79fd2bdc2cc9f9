/*
 * Events the pull-to-refresh holder reacts to by setting or clearing its schema's isRefreshing
 * flag.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.grouping.pull_to_refresh

import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.TileEvent

/**
 * Pull to refresh tile events.
 */
sealed interface PullToRefreshTileEvents : TileEvent {
    data object OnRefreshStart : PullToRefreshTileEvents
    data object StopRefreshing : PullToRefreshTileEvents
}
