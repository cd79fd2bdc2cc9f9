/*
 * Renders a carousel tile as a Material 3 horizontal carousel, using the multi-browse or
 * uncontained layout according to the schema's type and drawing each item as a child tile. One
 * carousel state links three paths: a collector that turns item changes into page-changed events,
 * a broadcast-channel consumer that scrolls the carousel on pager commands addressed to this
 * tile's id, and the carousel that draws the children.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.grouping.carousel

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.visible
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.carousel.CarouselDefaults
import androidx.compose.material3.carousel.HorizontalMultiBrowseCarousel
import androidx.compose.material3.carousel.HorizontalUncontainedCarousel
import androidx.compose.material3.carousel.rememberCarouselState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import dev.ralvotra.mosaic.client.extensions.OnDisplayEffect
import dev.ralvotra.mosaic.client.extensions.consume
import dev.ralvotra.mosaic.client.ui.modifiers.styledWith
import dev.ralvotra.mosaic.client.ui.sdui.foundation.local_providers.LocalScreenTilesBroadcastChannel
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.renderer.TileRenderer
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.renderer.TileRenderingScope
import dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.grouping.pager.PagerTileScreenTilesBroadcastData
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTriggers
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.triggers.OnPageChangedEventTrigger
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.grouping.CarouselTileSchema
import kotlinx.coroutines.flow.drop

@OptIn(ExperimentalFoundationApi::class, ExperimentalComposeUiApi::class, ExperimentalMaterial3Api::class, ExperimentalMaterial3ExpressiveApi::class)
object CarouselTileRenderer : TileRenderer<CarouselTileSchema> {
	@Composable
	override fun TileRenderingScope.Render(tileSchema: CarouselTileSchema) {
		OnDisplayEffect()

		// Built once and passed to whichever carousel variant is drawn, so visibility and style
		// apply the same way to both.
		val modifier = Modifier
			.visible(tileSchema.isVisible)
			.styledWith(tileSchema.style)

		// Keyed on the padding value, so a new PaddingValues is made only when it changes; the
		// padding is horizontal only.
		val contentPadding = remember(tileSchema.contentPadding) { PaddingValues(horizontal = tileSchema.contentPadding.dp) }
		val carouselState = rememberCarouselState(itemCount = { tileSchema.tiles.size })
		// Read by the collector below, which outlives a composition, so it sees the current tiles.
		val lastIndex by rememberUpdatedState(tileSchema.tiles.lastIndex)

		// Keyed on the carousel state, so the collector keeps running across recompositions and
		// restarts only if the state object changes.
		LaunchedEffect(carouselState) {
			// The initial item is skipped; only actual page changes trigger events
			snapshotFlow { carouselState.currentItem }.drop(1).collect { index ->
				triggerEvent(EventTriggers.onPageChanged(OnPageChangedEventTrigger.Direction.Any), index)
				// One change can fire several events in order: with three tiles, moving to index 0
				// fires Any, Start and then Index(0), and moving to index 2 fires Any, End and
				// then Index(2).
				if (index == 0)
					triggerEvent(EventTriggers.onPageChanged(OnPageChangedEventTrigger.Direction.Start), index)

				if (index == lastIndex)
					triggerEvent(EventTriggers.onPageChanged(OnPageChangedEventTrigger.Direction.End), index)

				triggerEvent(EventTriggers.onPageChanged(OnPageChangedEventTrigger.Direction.Index(index)), index)
			}
		}

		// Only pager broadcast data is handled here; any other data type is ignored.
		LocalScreenTilesBroadcastChannel.current.channel.consume(tileSchema.id) { data ->
			if (data is PagerTileScreenTilesBroadcastData) {
				// Data carrying another tile's id is dropped, so each carousel reacts only to
				// commands meant for it.
				if (data.tileId != tileSchema.id) return@consume

				// With no tiles, lastIndex is -1; raising it to 0 keeps the coerceIn range valid
				// instead of throwing. For example, on index 4 of five tiles, ScrollToNextPage
				// gives 5, which is clamped to 4.
				val maxIndex = tileSchema.tiles.lastIndex.coerceAtLeast(0)
				val targetIndex = when (data) {
					is PagerTileScreenTilesBroadcastData.ScrollToBegin -> 0
					is PagerTileScreenTilesBroadcastData.ScrollToEnd -> maxIndex
					is PagerTileScreenTilesBroadcastData.ScrollToNextPage -> carouselState.currentItem + 1
					is PagerTileScreenTilesBroadcastData.ScrollToPreviousPage -> carouselState.currentItem - 1
				}.coerceIn(0, maxIndex)

				// Smooth requests animate to the target; other requests jump to it at once.
				if (data.smoothly) carouselState.animateScrollToItem(targetIndex)
				else carouselState.scrollToItem(targetIndex)
			}
		}

		when (val type = tileSchema.type) {
			is CarouselTileSchema.CarouselTypeSchema.MultiBrowse -> {
				HorizontalMultiBrowseCarousel(
					state = carouselState,
					preferredItemWidth = type.preferredItemWidth.dp,
					modifier = modifier,
					itemSpacing = tileSchema.itemSpacing.dp,
					userScrollEnabled = tileSchema.userScrollEnabled,
					minSmallItemWidth = type.minSmallItemWidth?.dp ?: CarouselDefaults.MinSmallItemSize,
					maxSmallItemWidth = type.maxSmallItemWidth?.dp ?: CarouselDefaults.MaxSmallItemSize,
					contentPadding = contentPadding,
				) { index ->
					RenderChild(tileSchema.tiles[index])
				}
			}

			is CarouselTileSchema.CarouselTypeSchema.Uncontained -> {
				// Every item gets the same fixed width here, unlike the multi-browse variant,
				// whose item sizes vary.
				HorizontalUncontainedCarousel(
					state = carouselState,
					itemWidth = type.itemWidth.dp,
					modifier = modifier,
					itemSpacing = tileSchema.itemSpacing.dp,
					userScrollEnabled = tileSchema.userScrollEnabled,
					contentPadding = contentPadding,
				) { index ->
					RenderChild(tileSchema.tiles[index])
				}
			}
		}
	}

}
