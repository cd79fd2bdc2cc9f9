/*
 * Renders a schema's child tiles as a horizontally scrolling lazy list, with an optional scrollbar
 * drawn over the list's bottom-start corner. A single lazy list state is shared by the scrollbar
 * adapter, the broadcast handler, the threshold effect and the scroll-direction observer, so they
 * all read and move the same position. Scroll activity is turned into event triggers on the
 * rendering scope: reaching the threshold, and scrolling toward the end or the start. Children are
 * filtered by the schema's term before they reach the list, where each item is keyed by its tile
 * id.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.grouping.lazy_row

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.visible
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import dev.ralvotra.mosaic.client.extensions.toAlignment
import dev.ralvotra.mosaic.client.extensions.toArrangement
import dev.ralvotra.mosaic.client.extensions.filteredBy
import dev.ralvotra.mosaic.client.extensions.ThresholdReachedEffect
import dev.ralvotra.mosaic.client.extensions.ObserveScrollDirection
import dev.ralvotra.mosaic.client.extensions.OnDisplayEffect
import dev.ralvotra.mosaic.client.extensions.observeScreenTileBroadcastChannel
import dev.ralvotra.mosaic.client.extensions.onClick
import dev.ralvotra.mosaic.client.ui.composables.scrollbar.HorizontalScrollbar
import dev.ralvotra.mosaic.client.ui.composables.scrollbar.copy
import dev.ralvotra.mosaic.client.ui.composables.scrollbar.defaultScrollbarStyle
import dev.ralvotra.mosaic.client.ui.composables.scrollbar.rememberScrollbarAdapter
import dev.ralvotra.mosaic.client.ui.modifiers.styledWith
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.renderer.TileRenderer
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.renderer.TileRenderingScope
import dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.grouping.row.RowTileScreenTilesBroadcastData
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTriggers
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.triggers.OnScrolledEventTrigger
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.grouping.LazyRowTileSchema

/**
 * A [TileRenderer] for [LazyRowTileSchema] tiles, which render a horizontal scrolling list of child tiles
 * using Compose's `LazyRow`.
 *
 * Supports arrangement, alignment, filtering of the children, scroll threshold and scroll direction events,
 * and an optional horizontal scrollbar.
 *
 * @see LazyRowTileSchema
 * @see LazyRow
 */
object LazyRowTileRenderer : TileRenderer<LazyRowTileSchema> {

    @Composable
    override fun TileRenderingScope.Render(tileSchema: LazyRowTileSchema) {
        OnDisplayEffect()

        // The state is remembered for this composition, so the scroll position survives
        // recomposition.
        val state = rememberLazyListState()
        // Built from the same state, so the scrollbar thumb follows the list's actual scroll
        // offset.
        val scrollAdapter = state.rememberScrollbarAdapter()
        // Uses the row grouping's broadcast data type, so broadcasts of that type are applied to
        // this list's shared state.
        tileSchema.observeScreenTileBroadcastChannel<RowTileScreenTilesBroadcastData> { data ->
            // The guard skips the scroll when the schema has no children, so there is never a
            // request for an item that does not exist.
            if (tileSchema.tiles.isNotEmpty()) handleScreenTilesBroadcast(data, true, tileSchema, state, tileSchema)
        }

        // When the schema has no threshold, no threshold effect is set up and no threshold event
        // is ever triggered.
        tileSchema.scrollThreshold?.let { scrollThreshold ->
            scrollThreshold.ThresholdReachedEffect(
                state,
                tileSchema.considerLoadingItemAtEndOnThresholdReached,
                onThresholdReached = remember(this@Render) { {
                    // Each callback is remembered with the rendering scope as its key, so
                    // recompositions pass the same lambda instance until the scope changes.
                    triggerEvent(EventTriggers.onScrollThresholdReached())
                } }
            )
        }

        // Forward scrolling moves toward the list's end and is reported as End; backward scrolling
        // is reported as Start.
        state.ObserveScrollDirection(
            onScrollForward = remember(this@Render) { {
                triggerEvent(EventTriggers.onScrolled(OnScrolledEventTrigger.ScrollDirection.End))
            } },
            onScrollBackward = remember(this@Render) { {
                triggerEvent(EventTriggers.onScrolled(OnScrolledEventTrigger.ScrollDirection.Start))
            } }
        )

        // Only the filtered tiles are shown, and this list is also the key for the remembered item
        // content below.
        val displayedTiles = tileSchema.tiles.filteredBy(tileSchema.filterChildrenByTerm)

        Box(
            contentAlignment = Alignment.BottomStart,
        ) {
            // Visibility, style and click handling apply to the list alone, so the scrollbar
            // sibling in the Box is never styled or clickable through them.
            val modifier = Modifier
                .visible(tileSchema.isVisible)
                .styledWith(tileSchema.style, onClick(tileSchema.events))
            LazyRow(
                state = state,
                modifier = modifier,
                horizontalArrangement = tileSchema.arrangement.toArrangement(),
                verticalAlignment = tileSchema.alignment.toAlignment(),
                content = remember(displayedTiles, this@Render) { {
                    // Keying by id keeps each item's state with its tile when filtering changes
                    // the list; two tiles with the same id would break this, because LazyRow
                    // requires unique keys.
                    items(displayedTiles, key = { it.id }) { tile ->
                        LazyRowTileRendererRenderChild(this@Render, tile)()
                    }
                } }
            )
            // The adapter is created anyway; this flag only decides whether the scrollbar is
            // drawn.
            if (tileSchema.displayScrollbar) {
                // Both colors come from the outline color, with the thumb at 0.12 alpha and the
                // track at 0.5 alpha.
                scrollAdapter.HorizontalScrollbar(
                    modifier = Modifier.fillMaxWidth(),
                    style = defaultScrollbarStyle().copy(
                        thumbColor = MaterialTheme.colorScheme.outline.copy(alpha = 0.12f),
                        trackColor = MaterialTheme.colorScheme.outline.copy(alpha = 0.5f)
                    )
                )
            }
        }
    }
}
