/*
 * Shows a pager tile as a horizontal pager with one page per child tile. It reports page changes
 * as events and scrolls when a broadcast command is addressed to this tile. One remembered pager
 * state is shared by three parts: the page-change collector, the broadcast handler that moves it,
 * and the HorizontalPager that displays it and reflects user swipes.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.grouping.pager

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.visible
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import dev.ralvotra.mosaic.client.extensions.OnDisplayEffect
import dev.ralvotra.mosaic.client.extensions.consume
import dev.ralvotra.mosaic.client.ui.modifiers.styledWith
import dev.ralvotra.mosaic.client.ui.sdui.foundation.local_providers.LocalScreenTilesBroadcastChannel
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.renderer.TileRenderer
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.renderer.TileRenderingScope
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTriggers
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.triggers.OnPageChangedEventTrigger
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.grouping.PagerTileSchema
import kotlinx.coroutines.flow.drop

object PagerTileRenderer : TileRenderer<PagerTileSchema> {
    @Composable
    override fun TileRenderingScope.Render(tileSchema: PagerTileSchema) {
        OnDisplayEffect()
        // pageCount is a lambda, so the count is read from tiles.size each time the state asks
        // rather than fixed when the state is first remembered.
        val state = rememberPagerState(pageCount = { tileSchema.tiles.size })
        LaunchedEffect(state) {
            // Skip the initial page so events fire only on actual page changes
            snapshotFlow { state.currentPage }
                .drop(1)
                .collect { page: Int ->
                    triggerEvent(
                        trigger = EventTriggers.onPageChanged(
                            direction = OnPageChangedEventTrigger.Direction.Any
                        ),
                        payload = page
                    )
                    // One page change can fire several events, in the order Any, Start, End,
                    // Index. With 5 tiles, moving to page 4 fires Any, End and Index(4), and
                    // moving back to page 0 fires Any, Start and Index(0).
                    if (page == 0) triggerEvent(
                        trigger = EventTriggers.onPageChanged(
                            direction = OnPageChangedEventTrigger.Direction.Start
                        ),
                        payload = page
                    )
                    // pageCount is read at the moment of the change, so End follows the current
                    // number of tiles.
                    if (page == state.pageCount - 1) triggerEvent(
                        trigger = EventTriggers.onPageChanged(
                            direction = OnPageChangedEventTrigger.Direction.End
                        ), payload = page
                    )
                    triggerEvent(
                        trigger = EventTriggers.onPageChanged(
                            direction = OnPageChangedEventTrigger.Direction.Index(page)
                        ),
                        payload = page
                    )
                }
        }
        LocalScreenTilesBroadcastChannel.current.channel.consume(
            tileSchema.id
        ) { data ->
            if (
                data !is PagerTileScreenTilesBroadcastData
                || data.tileId != tileSchema.id)
                // Commands of any other type, or addressed to a different tile id, are ignored.
                return@consume
            // Clamping at 0 keeps the range below valid when there are no tiles, because coerceIn
            // throws if its maximum is below its minimum.
            val lastPage = (state.pageCount - 1).coerceAtLeast(0)
            // Relative moves are clamped to existing pages. For example, ScrollToPreviousPage on
            // page 0 gives -1, which becomes 0, and ScrollToNextPage on the last of 3 pages gives
            // 3, which becomes 2.
            val target = when (data) {
                is PagerTileScreenTilesBroadcastData.ScrollToBegin -> 0
                is PagerTileScreenTilesBroadcastData.ScrollToEnd -> lastPage
                is PagerTileScreenTilesBroadcastData.ScrollToNextPage -> state.currentPage + 1
                is PagerTileScreenTilesBroadcastData.ScrollToPreviousPage -> state.currentPage - 1
            }.coerceIn(0, lastPage)
            // smoothly chooses between an animated scroll and an instant jump to the target page.
            if (data.smoothly) state.animateScrollToPage(target) else state.scrollToPage(target)
        }
        // Padding and spacing values from the schema are taken as dp.
        HorizontalPager(
            state = state,
            modifier = Modifier
                .visible(tileSchema.isVisible)
                .styledWith(tileSchema.style),
            contentPadding = PaddingValues(horizontal = tileSchema.contentPadding.dp),
            pageSize = tileSchema.pageSize.toPageSize(),
            beyondViewportPageCount = tileSchema.beyondViewportPageCount,
            pageSpacing = tileSchema.pageSpacing.dp,
            pageContent = { page -> RenderChild(tileSchema.tiles[page]) }
        )
    }

    /**
     * Maps the schema's page size to the Compose PageSize, where a Fixed value is taken as dp.
     */
    private fun PagerTileSchema.PageSizeSchema.toPageSize(): PageSize = when (this) {
        PagerTileSchema.PageSizeSchema.Fill -> PageSize.Fill
        is PagerTileSchema.PageSizeSchema.Fixed -> PageSize.Fixed(value.dp)
    }
}
