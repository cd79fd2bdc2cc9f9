/*
 * Registers the lazy column tile type by pairing its schema class with the renderer that draws it
 * and the builder that turns a schema into a holder.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.grouping.lazy_column

import dev.ralvotra.mosaic.client.ui.sdui.foundation.definitions.TileDefinition
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.grouping.LazyColumnTileSchema

object LazyColumnTileDefinition : TileDefinition<LazyColumnTileSchema> {
    override val tileSchemaClass = LazyColumnTileSchema::class

    override val tileRenderer = LazyColumnTileRenderer

    override val tileHolderBuilder = LazyColumnTileHolderBuilder

}
