/*
 * Scroll commands sent to a column tile, each addressed by tileId and saying whether the scroll
 * should animate.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.grouping.column

import dev.ralvotra.mosaic.client.ui.sdui.foundation.screen_tiles_broadcast.ScreenTilesBroadcastData

/**
 * Because the interface is sealed, a when over these three cases can be exhaustive without an else
 * branch.
 */
sealed interface ColumnTileScreenTilesBroadcastData : ScreenTilesBroadcastData {
    val smoothly: Boolean

    data class ScrollToTop(
        override val tileId: String,
        override val smoothly: Boolean,
    ) : ColumnTileScreenTilesBroadcastData


    /**
     * Only this case carries a target position; the top and bottom cases need none.
     */
    data class ScrollTo(
        override val tileId: String,
        override val smoothly: Boolean,
        val index: Int
    ) : ColumnTileScreenTilesBroadcastData


    data class ScrollToBottom(
        override val tileId: String,
        override val smoothly: Boolean,
    ) : ColumnTileScreenTilesBroadcastData
}
