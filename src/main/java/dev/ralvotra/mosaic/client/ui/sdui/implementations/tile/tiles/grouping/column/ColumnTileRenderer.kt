/*
 * Renders a column tile as a Compose Column whose scroll position can be moved by broadcast
 * messages and whose scroll movement is reported as onScrolled events. A single ScrollState ties
 * the parts together: the broadcast handler moves it, the direction observer watches it, and the
 * Column's verticalScroll modifier uses it when the schema is scrollable. Child tiles are filtered
 * by the schema's term first, then rendered with this Column's scope provided to them.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.grouping.column

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.visible
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier

import dev.ralvotra.mosaic.client.extensions.toAlignment
import dev.ralvotra.mosaic.client.extensions.toArrangement
import dev.ralvotra.mosaic.client.extensions.ObserveScrollDirection
import dev.ralvotra.mosaic.client.extensions.observeScreenTileBroadcastChannel
import dev.ralvotra.mosaic.client.extensions.OnDisplayEffect
import dev.ralvotra.mosaic.client.extensions.onClick
import dev.ralvotra.mosaic.client.extensions.onLongPress
import dev.ralvotra.mosaic.client.extensions.filteredBy
import dev.ralvotra.mosaic.client.ui.modifiers.styledWith
import dev.ralvotra.mosaic.client.ui.modifiers.thenIf
import dev.ralvotra.mosaic.client.ui.sdui.foundation.local_providers.LocalColumnScope
import dev.ralvotra.mosaic.client.ui.sdui.foundation.local_providers.LocalLazyItemScope
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.renderer.TileRenderer
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.renderer.TileRenderingScope
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTriggers
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.triggers.OnScrolledEventTrigger
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.grouping.ColumnTileSchema

/**
 * Renders a `ColumnTile` (a non-lazy, scrollable or plain vertical layout container).
 *
 * Scrollable when [ColumnTileSchema.scrollable] is true. Supports [ColumnTileScreenTilesBroadcastData]
 * broadcasts (ScrollTo, ScrollToTop, ScrollToBottom).
 */
@Suppress("ktlint:standard:function-naming")
object ColumnTileRenderer : TileRenderer<ColumnTileSchema> {

  @Composable
  override fun TileRenderingScope.Render(tileSchema: ColumnTileSchema) {
    OnDisplayEffect()
    // Remembered so the scroll offset survives recomposition; it is created even when scrolling is
    // off, so broadcasts always have a state to act on.
    val scrollState = rememberScrollState()
    // In each broadcast case the smoothly flag picks animateScrollTo, which moves gradually, or
    // scrollTo, which jumps at once.
    tileSchema.observeScreenTileBroadcastChannel<ColumnTileScreenTilesBroadcastData> { data ->
      when (data) {
        is ColumnTileScreenTilesBroadcastData.ScrollTo -> {
          if (data.smoothly) {
            scrollState.animateScrollTo(data.index)
          } else {
            scrollState.scrollTo(data.index)
          }
        }

        is ColumnTileScreenTilesBroadcastData.ScrollToTop -> {
          if (data.smoothly) {
            scrollState.animateScrollTo(0)
          } else {
            scrollState.scrollTo(0)
          }
        }

        is ColumnTileScreenTilesBroadcastData.ScrollToBottom -> {
          if (data.smoothly) {
            // maxValue is the largest offset this ScrollState accepts, so both branches land at
            // the end of the content.
            scrollState.animateScrollTo(scrollState.maxValue)
          } else {
            scrollState.scrollTo(scrollState.maxValue)
          }
        }
      }
    }

    // Movement toward larger offsets is reported as Bottom and movement back toward zero as Top,
    // through the scope's triggerEvent.
    scrollState.ObserveScrollDirection(
      onScrollForward = { triggerEvent(EventTriggers.onScrolled(OnScrolledEventTrigger.ScrollDirection.Bottom)) },
      onScrollBackward = { triggerEvent(EventTriggers.onScrolled(OnScrolledEventTrigger.ScrollDirection.Top)) }
    )
    // Filtering runs before the Column, so only the tiles that pass are handed to RenderChildren.
    val tiles = tileSchema.tiles.filteredBy(tileSchema.filterChildrenByTerm)

    Column(
      modifier = Modifier
        .visible(tileSchema.isVisible)
        .styledWith(
          style = tileSchema.style,
          onClick = onClick(events = tileSchema.events),
          onLongPress = onLongPress(events = tileSchema.events)
        )
        .thenIf(tileSchema.scrollable) { verticalScroll(scrollState) },
      verticalArrangement = tileSchema.arrangement.toArrangement(),
      horizontalAlignment = tileSchema.alignment.toAlignment()
    ) {
      // Clearing LocalLazyItemScope stops children from using the scope of an enclosing lazy list.
      // They get this Column's scope instead.
      CompositionLocalProvider(
        LocalColumnScope provides this,
        LocalLazyItemScope provides null,
      ) {
        // Called inside the providers, so every child reads this Column's scope and a null lazy
        // item scope.
        RenderChildren(
          tiles = tiles
        )
      }
    }
  }
}
