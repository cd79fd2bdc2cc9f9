/*
 * Renders a lazy column tile as a scrollable LazyColumn of its filtered child tiles, optionally
 * with a vertical scrollbar laid over it. One LazyListState is shared by the broadcast scroller,
 * the threshold effect, the scroll-direction observer, the scrollbar adapter and the list itself,
 * so all of them read and move the same scroll position. The threshold and direction callbacks
 * turn scrolling into event triggers through the rendering scope's triggerEvent. Each child tile
 * is drawn by TileChildRenderer, which receives this rendering scope.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.grouping.lazy_column

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.visible
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import dev.ralvotra.mosaic.client.extensions.toAlignment
import dev.ralvotra.mosaic.client.extensions.toArrangement
import dev.ralvotra.mosaic.client.extensions.filteredBy
import dev.ralvotra.mosaic.client.extensions.onClick
import dev.ralvotra.mosaic.client.extensions.OnDisplayEffect
import dev.ralvotra.mosaic.client.extensions.ObserveScrollDirection
import dev.ralvotra.mosaic.client.extensions.ThresholdReachedEffect
import dev.ralvotra.mosaic.client.extensions.observeScreenTileBroadcastChannel
import dev.ralvotra.mosaic.client.ui.composables.scrollbar.VerticalScrollbar
import dev.ralvotra.mosaic.client.ui.composables.scrollbar.defaultScrollbarStyle
import dev.ralvotra.mosaic.client.ui.composables.scrollbar.rememberScrollbarAdapter
import dev.ralvotra.mosaic.client.ui.modifiers.styledWith
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.renderer.TileRenderer
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.renderer.TileRenderingScope
import dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.grouping.column.ColumnTileScreenTilesBroadcastData
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTriggers
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.triggers.OnScrolledEventTrigger
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.grouping.LazyColumnTileSchema

object LazyColumnTileRenderer : TileRenderer<LazyColumnTileSchema> {

    @Composable
    override fun TileRenderingScope.Render(tileSchema: LazyColumnTileSchema) {
        OnDisplayEffect()

        // Remembered so the scroll position survives recomposition; the scrollbar adapter is built
        // from this same state so it tracks the list.
        val lazyListState = rememberLazyListState()
        val scrollbarAdapter = rememberScrollbarAdapter(lazyListState)

        // Reacts to broadcasts addressed to this tile
        tileSchema.observeScreenTileBroadcastChannel<ColumnTileScreenTilesBroadcastData>(filterByTileId = true) { broadcast ->
            ScreenTileBroadcastScroller(true, tileSchema, lazyListState, tileSchema)(broadcast)
        }

        // Runs only when the schema sets a scrollThreshold; when it is null,
        // onScrollThresholdReached is never triggered from here.
        tileSchema.scrollThreshold?.let { threshold ->
            threshold.ThresholdReachedEffect(
                lazyListState,
                tileSchema.considerLoadingItemAtEndOnThresholdReached
            ) {
                triggerEvent(EventTriggers.onScrollThresholdReached())
            }
        }

        // Forward scrolling maps to Bottom and backward scrolling to Top, so scrolling down the
        // list fires onScrolled with Bottom.
        lazyListState.ObserveScrollDirection(
            onScrollForward = { triggerEvent(EventTriggers.onScrolled(OnScrolledEventTrigger.ScrollDirection.Bottom)) },
            onScrollBackward = { triggerEvent(EventTriggers.onScrolled(OnScrolledEventTrigger.ScrollDirection.Top)) }
        )

        // Filtering runs before the list is built, so only the children that match the schema's
        // term become items.
        val filteredTiles = tileSchema.tiles.filteredBy(tileSchema.filterChildrenByTerm)

        // TopEnd puts the scrollbar at the top end edge; it is drawn over the list because later
        // Box children draw above earlier ones.
        Box(
            contentAlignment = Alignment.TopEnd,
        ) {
            LazyColumn(
                modifier = Modifier
                    .visible(tileSchema.isVisible)
                    .styledWith(tileSchema.style, onClick(tileSchema.events)),
                state = lazyListState,
                verticalArrangement = tileSchema.arrangement.toArrangement(),
                horizontalAlignment = tileSchema.alignment.toAlignment(),
            ) {
                // Keying by tile id keeps each item's state attached to its tile when children are
                // filtered or reordered; ids must be unique within filteredTiles, because
                // LazyColumn throws on duplicate keys.
                items(
                    filteredTiles,
                    key = { it.id }
                ) { tile ->
                    TileChildRenderer(this@Render, tile)()
                }
            }

            // The scrollbar colours come from the theme's outline colour, at 12% opacity when idle
            // and 50% when hovered.
            if (tileSchema.displayScrollbar) {
                VerticalScrollbar(
                    adapter = scrollbarAdapter,
                    style = defaultScrollbarStyle().copy(
                        unhoverColor = MaterialTheme.colorScheme.outline.copy(alpha = 0.12f),
                        hoverColor = MaterialTheme.colorScheme.outline.copy(alpha = 0.50f)
                    ),
                    modifier = Modifier
                        .fillMaxHeight()
                )
            }
        }
    }
}
