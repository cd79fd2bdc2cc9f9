/*
 * Renders a row tile schema as a Compose Row whose children are the schema's tiles, filtered by
 * its term. Scrolling is optional. The row listens on the screen's broadcast channel for scroll
 * commands addressed to its id and applies them to one scroll state. That same state also feeds
 * the direction observer, which raises onScrolled events. Children see this Row's scope through
 * composition locals, and the lazy item and flow row scopes are cleared for them.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.grouping.row

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.visible
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import dev.ralvotra.mosaic.client.extensions.toAlignment
import dev.ralvotra.mosaic.client.extensions.toArrangement
import dev.ralvotra.mosaic.client.extensions.ObserveScrollDirection
import dev.ralvotra.mosaic.client.extensions.consume
import dev.ralvotra.mosaic.client.extensions.filteredBy
import dev.ralvotra.mosaic.client.extensions.onClick
import dev.ralvotra.mosaic.client.extensions.onLongPress
import dev.ralvotra.mosaic.client.extensions.OnDisplayEffect
import dev.ralvotra.mosaic.client.ui.modifiers.styledWith
import dev.ralvotra.mosaic.client.ui.modifiers.thenIf
import dev.ralvotra.mosaic.client.ui.sdui.foundation.local_providers.LocalScreenTilesBroadcastChannel
import dev.ralvotra.mosaic.client.ui.sdui.foundation.local_providers.LocalFlowRowScope
import dev.ralvotra.mosaic.client.ui.sdui.foundation.local_providers.LocalLazyItemScope
import dev.ralvotra.mosaic.client.ui.sdui.foundation.local_providers.LocalRowScope
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.renderer.TileRenderer
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.renderer.TileRenderingScope
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTriggers
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.triggers.OnScrolledEventTrigger
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.grouping.RowTileSchema

internal object RowTileRenderer : TileRenderer<RowTileSchema> {

    @Composable
    override fun TileRenderingScope.Render(tileSchema: RowTileSchema) {
        OnDisplayEffect()

        // One state is shared by the broadcast handler, the direction observer and the
        // horizontalScroll modifier, so commanded scrolls and user scrolls are seen alike.
        val scrollState = rememberScrollState()

        val broadcastChannel = LocalScreenTilesBroadcastChannel.current
        // The handler can call the suspending scrollTo and animateScrollTo directly, so each
        // command waits until its scroll or animation ends.
        broadcastChannel.channel.consume(tileSchema.id) { data ->

            // Only react to row broadcasts addressed to this tile
            if (data !is RowTileScreenTilesBroadcastData || data.tileId != tileSchema.id) return@consume

            when (data) {
                is RowTileScreenTilesBroadcastData.ScrollToStart -> if (data.smoothly) {
                    scrollState.animateScrollTo(0)
                } else {
                    scrollState.scrollTo(0)
                }
                is RowTileScreenTilesBroadcastData.ScrollTo -> if (data.smoothly) {
                    // ScrollState works in pixels, so the index is used as a pixel offset; for
                    // example, 120 moves the content 120 px from the start.
                    scrollState.animateScrollTo(data.index)
                } else {
                    scrollState.scrollTo(data.index)
                }
                is RowTileScreenTilesBroadcastData.ScrollToEnd -> {
                    // The maximum is read when the command arrives, so it reflects the row's
                    // content width at that moment.
                    val maxValue = scrollState.maxValue
                    if (data.smoothly) {
                        scrollState.animateScrollTo(maxValue)
                    } else {
                        scrollState.scrollTo(maxValue)
                    }
                }
            }
        }

        // Keyed on the rendering scope, so recompositions pass the same lambda instances to the
        // observer until the scope changes.
        val onScrollEnd: () -> Unit = remember(this) { { triggerEvent(EventTriggers.onScrolled(OnScrolledEventTrigger.ScrollDirection.End)) } }
        val onScrollStart: () -> Unit = remember(this) { { triggerEvent(EventTriggers.onScrolled(OnScrolledEventTrigger.ScrollDirection.Start)) } }

        scrollState.ObserveScrollDirection(onScrollEnd, onScrollStart)

        val displayedTiles = tileSchema.tiles.filteredBy(
            tileSchema.filterChildrenByTerm
        )

        Row(
            modifier = Modifier
                .visible(tileSchema.isVisible)
                .styledWith(tileSchema.style, onClick(tileSchema.events), onLongPress(tileSchema.events))
                .thenIf(tileSchema.scrollable) { horizontalScroll(scrollState) },
            verticalAlignment = tileSchema.alignment.toAlignment(),
            horizontalArrangement = tileSchema.arrangement.toArrangement()
        ) {
            // Children can use RowScope modifiers of this Row. The lazy item and flow row scopes
            // are cleared so an enclosing LazyRow or FlowRow scope does not leak into them.
            CompositionLocalProvider(
                LocalRowScope provides this,
                LocalLazyItemScope provides null,
                LocalFlowRowScope provides null
            ) {
                RenderChildren(displayedTiles)
            }
        }
    }
}
