package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.grouping.lazy_row

import androidx.compose.foundation.lazy.LazyListState

import dev.ralvotra.mosaic.client.ui.sdui.foundation.screen_tiles_broadcast.ScreenTilesBroadcastData
import dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.grouping.row.RowTileScreenTilesBroadcastData
import dev.ralvotra.mosaic.core.data.schemas.tile.TileSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.grouping.LazyRowTileSchema

/**
 * Suspending handler of broadcast messages for the LazyRow tile.
 *
 * Handles only [RowTileScreenTilesBroadcastData]: scrolls to the start, to an index or to the end
 * (`tiles.size`), smoothly or at once.
 *
 * @param data the broadcast message.
 * @param filterByTileId true to accept only messages addressed to this tile.
 * @param tile this tile's [TileSchema] (needed only to check the tileId).
 * @param lazyListState the LazyRow's state, used to control scrolling.
 * @param tileSchema the LazyRow's schema, needed for `tiles.size`.
 */
internal suspend fun handleScreenTilesBroadcast(
    data: ScreenTilesBroadcastData,
    filterByTileId: Boolean,
    tile: TileSchema,
    lazyListState: LazyListState,
    tileSchema: LazyRowTileSchema,
) {
    // Broadcasts of any other type are ignored, so one handler can receive the whole screen's
    // broadcast stream.
    if (data !is RowTileScreenTilesBroadcastData) return
    // When filtering is off, every row broadcast scrolls this list, whatever tileId it carries.
    if (filterByTileId && (data.tileId != tile.id)) return
    when (data) {
        is RowTileScreenTilesBroadcastData.ScrollTo -> {
            if (data.smoothly)
                // animateScrollToItem suspends until the animation ends, so the caller's coroutine
                // waits for it; scrollToItem jumps without animation.
                lazyListState.animateScrollToItem(data.index)
            else
                lazyListState.scrollToItem(data.index)
        }

        is RowTileScreenTilesBroadcastData.ScrollToEnd -> {
            if (data.smoothly)
                // tiles.size is one past the last child index, e.g. 5 for five children.
                lazyListState.animateScrollToItem(tileSchema.tiles.size)
            else
                lazyListState.scrollToItem(tileSchema.tiles.size)
        }

        is RowTileScreenTilesBroadcastData.ScrollToStart -> {
            if (data.smoothly)
                lazyListState.animateScrollToItem(0)
            else
                lazyListState.scrollToItem(0)
        }
    }
}
