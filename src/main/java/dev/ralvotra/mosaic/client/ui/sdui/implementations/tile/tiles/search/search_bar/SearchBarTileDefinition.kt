/*
 * Registers the search bar tile by tying its schema class to the renderer that draws it and the
 * builder that makes its holder.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.search.search_bar

import dev.ralvotra.mosaic.client.ui.sdui.foundation.definitions.TileDefinition
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.search.SearchBarTileSchema

object SearchBarTileDefinition : TileDefinition<SearchBarTileSchema> {
    override val tileSchemaClass = SearchBarTileSchema::class
    override val tileRenderer = SearchBarTileRenderer
    override val tileHolderBuilder = SearchBarTileHolderBuilder
}
