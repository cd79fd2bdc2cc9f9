/*
 * Defines scroll commands sent to one row tile, picked by tileId: to a given index, to the end, or
 * to the start.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.grouping.row

import dev.ralvotra.mosaic.client.ui.sdui.foundation.screen_tiles_broadcast.ScreenTilesBroadcastData

sealed interface RowTileScreenTilesBroadcastData : ScreenTilesBroadcastData {
    val smoothly: Boolean


    /**
     * Only ScrollTo carries an index; the other two commands name their target by their type
     * alone.
     */
    data class ScrollTo(
        override val tileId: String,
        override val smoothly: Boolean,
        val index: Int
    ) : RowTileScreenTilesBroadcastData

    data class ScrollToEnd(
        override val tileId: String,
        override val smoothly: Boolean
    ) : RowTileScreenTilesBroadcastData

    data class ScrollToStart(
        override val tileId: String,
        override val smoothly: Boolean
    ) : RowTileScreenTilesBroadcastData
}
