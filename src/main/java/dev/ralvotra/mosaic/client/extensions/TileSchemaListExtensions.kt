/*
 * Filters a list of tiles by a search term, matching it against text gathered recursively from
 * each tile and every tile it contains. texts walks the tile tree lazily as a Sequence, so the any
 * in filteredBy stops at the first matching string instead of collecting all text first. Tile
 * types absent from the when in texts contribute nothing. A container is searched only through the
 * when branch that descends into its children, so a new text-bearing or container tile type is
 * unsearchable until it gets a branch there.
 */
package dev.ralvotra.mosaic.client.extensions

import dev.ralvotra.mosaic.core.data.schemas.tile.TileSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.app_bars.BottomAppBarTileSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.app_bars.TopAppBarTileSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.badges.BadgeTileSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.buttons.ButtonTileSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.chips.AssistChipTileSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.chips.SuggestionChipTileSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.grouping.AdaptiveVisibilityTileSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.grouping.BoxTileSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.grouping.CardTileSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.grouping.CarouselTileSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.grouping.ColumnTileSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.grouping.FlexBoxTileSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.grouping.FlowRowTileSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.grouping.GridTileSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.grouping.LazyColumnTileSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.grouping.LazyRowTileSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.grouping.LazyTilesTileSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.grouping.PagerTileSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.grouping.PullToRefreshTileSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.grouping.RowTileSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.grouping.SelectionContainerTileSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.grouping.ShimmerTileSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.menu.MenuTileSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.popup.PopupTileSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.system.SystemBroadcastListenerTileSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.text.SimpleTextTileSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.tooltip.TooltipTileSchema

/**
 * The tiles whose text contains [term], ignoring case; a null or blank term keeps them all.
 * A tile's text is what it shows (a text, a button's or chip's label, a badge or tooltip text)
 * together with the text of the tiles it holds, so a card matches by any text inside it.
 */
fun List<TileSchema>.filteredBy(term: String?): List<TileSchema> {
    // Returns the receiver list itself, not a copy, for a null, empty or whitespace-only term.
    if (term.isNullOrBlank()) return this
    // Trimmed so surrounding spaces don't block a match: " pay " still matches a button labelled
    // "Pay now".
    val wanted = term.trim()
    // Only top-level tiles are kept or dropped, and a kept container comes back whole. E.g. for
    // "pay", a column holding a "Pay now" button and an image is kept with both children, while a
    // text tile reading "Settings" is dropped.
    return filter { tile -> tile.texts().any { it.contains(wanted, ignoreCase = true) } }
}

/**
 * Depth-first: a tile yields its own text before its children's. A badge with null content yields
 * nothing, as does any tile type that reaches the else branch.
 */
private fun TileSchema.texts(): Sequence<String> = when (this) {
    is SimpleTextTileSchema -> sequenceOf(text)
    is ButtonTileSchema -> sequenceOf(text)
    is AssistChipTileSchema -> sequenceOf(text)
    is SuggestionChipTileSchema -> sequenceOf(text)
    is BadgeTileSchema -> listOfNotNull(content).asSequence()
    is TooltipTileSchema -> sequenceOf(text) + tiles.texts()
    is TopAppBarTileSchema -> title.texts() + actions.orEmpty().texts()
    is BottomAppBarTileSchema -> actions.texts()
    is AdaptiveVisibilityTileSchema -> tiles.texts()
    is BoxTileSchema -> tiles.texts()
    is CardTileSchema -> tiles.texts()
    is CarouselTileSchema -> tiles.texts()
    is ColumnTileSchema -> tiles.texts()
    is FlexBoxTileSchema -> tiles.texts()
    is FlowRowTileSchema -> tiles.texts()
    is GridTileSchema -> tiles.texts()
    is LazyColumnTileSchema -> tiles.texts()
    is LazyRowTileSchema -> tiles.texts()
    is LazyTilesTileSchema -> tiles.orEmpty().texts()
    is PagerTileSchema -> tiles.texts()
    is PullToRefreshTileSchema -> tiles.texts()
    is RowTileSchema -> tiles.texts()
    is SelectionContainerTileSchema -> tiles.texts()
    is ShimmerTileSchema -> tiles.texts()
    is SystemBroadcastListenerTileSchema -> tiles.texts()
    is MenuTileSchema -> tiles.texts()
    is PopupTileSchema -> tiles.texts()
    else -> emptySequence()
}

/**
 * flatMap over a sequence keeps the walk lazy, so the tree is only descended as far as the first
 * match needs.
 */
private fun List<TileSchema>.texts(): Sequence<String> = asSequence().flatMap { it.texts() }
