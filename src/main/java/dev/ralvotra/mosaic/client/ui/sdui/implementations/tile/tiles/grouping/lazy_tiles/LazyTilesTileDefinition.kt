/*
 * Registers the lazy-tiles tile by pairing its schema class with the singleton renderer that draws
 * it and the singleton builder that turns its schema into a mutable holder.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.grouping.lazy_tiles

import dev.ralvotra.mosaic.client.ui.sdui.foundation.definitions.TileDefinition
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.grouping.LazyTilesTileSchema

object LazyTilesTileDefinition : TileDefinition<LazyTilesTileSchema> {
    override val tileSchemaClass = LazyTilesTileSchema::class
    override val tileRenderer = LazyTilesTileRenderer
    override val tileHolderBuilder = LazyTilesTileHolderBuilder
}
