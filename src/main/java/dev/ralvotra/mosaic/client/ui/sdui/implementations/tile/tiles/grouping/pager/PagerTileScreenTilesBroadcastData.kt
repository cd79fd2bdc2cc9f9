/*
 * Defines the commands a screen-wide broadcast can send to one pager tile: go to the first or last
 * page, or step one page forward or back. Each command is a data class, so two commands with the
 * same tile id and flag are equal.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.grouping.pager

import dev.ralvotra.mosaic.client.ui.sdui.foundation.screen_tiles_broadcast.ScreenTilesBroadcastData

/**
 * Page commands for the pager (or carousel) tile whose id is tileId. Every variant carries the
 * smoothly flag.
 */
sealed interface PagerTileScreenTilesBroadcastData : ScreenTilesBroadcastData {
    val smoothly: Boolean

    /**
     * tileId overrides the property from ScreenTilesBroadcastData that names the receiving tile.
     */
    data class ScrollToBegin(
        override val tileId: String,
        override val smoothly: Boolean
    ) : PagerTileScreenTilesBroadcastData

    data class ScrollToEnd(
        override val tileId: String,
        override val smoothly: Boolean
    ) : PagerTileScreenTilesBroadcastData

    data class ScrollToNextPage(
        override val tileId: String,
        override val smoothly: Boolean
    ) : PagerTileScreenTilesBroadcastData

    data class ScrollToPreviousPage(
        override val tileId: String,
        override val smoothly: Boolean
    ) : PagerTileScreenTilesBroadcastData
}
