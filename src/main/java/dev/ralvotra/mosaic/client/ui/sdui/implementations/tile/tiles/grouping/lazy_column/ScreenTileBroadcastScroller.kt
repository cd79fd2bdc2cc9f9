/*
 * Scrolls a lazy list in response to screen-wide broadcast messages. invoke ignores anything that
 * is not column-tile data and can also filter by tile id. handleColumnTileData then turns each
 * scroll message into an animated or instant scroll on lazyListState. Both functions suspend, so
 * they must be called from a coroutine.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.grouping.lazy_column

import androidx.compose.foundation.lazy.LazyListState

import dev.ralvotra.mosaic.client.ui.sdui.foundation.screen_tiles_broadcast.ScreenTilesBroadcastData
import dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.grouping.column.ColumnTileScreenTilesBroadcastData
import dev.ralvotra.mosaic.core.data.schemas.tile.TileSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.grouping.LazyColumnTileSchema

internal class ScreenTileBroadcastScroller(
    private val filterByTileId: Boolean,
    private val tile: TileSchema,
    private val lazyListState: LazyListState,
    private val tileSchema: LazyColumnTileSchema
) {
    suspend operator fun invoke(data: ScreenTilesBroadcastData) {
        // Other broadcast kinds are dropped without any effect.
        if (data !is ColumnTileScreenTilesBroadcastData) return

        // When filtering is off, every column-tile message scrolls this list, whatever tile id it
        // carries.
        if (!filterByTileId || data.tileId == tile.id) {
            handleColumnTileData(data)
        }
    }

    private suspend fun handleColumnTileData(data: ColumnTileScreenTilesBroadcastData) {
        when (data) {
            is ColumnTileScreenTilesBroadcastData.ScrollTo -> {
                val index = data.index
                if (data.smoothly) {
                    lazyListState.animateScrollToItem(index)
                } else {
                    lazyListState.scrollToItem(index)
                }
            }
            is ColumnTileScreenTilesBroadcastData.ScrollToTop -> {
                if (data.smoothly) {
                    lazyListState.animateScrollToItem(0)
                } else {
                    lazyListState.scrollToItem(0)
                }
            }
            is ColumnTileScreenTilesBroadcastData.ScrollToBottom -> {
                // The index equals the number of schema tiles. With 5 tiles it targets index 5,
                // one past the last tile's index of 4.
                val index = tileSchema.tiles.size
                if (data.smoothly) {
                    lazyListState.animateScrollToItem(index)
                } else {
                    lazyListState.scrollToItem(index)
                }
            }
        }
    }
}
