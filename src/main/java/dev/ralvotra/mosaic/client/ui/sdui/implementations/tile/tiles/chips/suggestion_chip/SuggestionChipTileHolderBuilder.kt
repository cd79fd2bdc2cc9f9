/*
 * Turns a suggestion chip schema into its holder, reusing the schema's id and wrapping its events
 * into holders within the builder scope.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.chips.suggestion_chip

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.BuilderScope
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.tile.TileHolderBuilder
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.chips.SuggestionChipTileSchema

object SuggestionChipTileHolderBuilder : TileHolderBuilder<SuggestionChipTileSchema, SuggestionChipTileHolder> {
    /**
     * No child tiles are passed, so the holder's tiles stay null.
     */
    override fun BuilderScope.build(tileModel: SuggestionChipTileSchema): SuggestionChipTileHolder =
        SuggestionChipTileHolder(
            id = tileModel.id,
            tile = tileModel,
            events = buildEventHolders(tileModel.events),
        )
}
