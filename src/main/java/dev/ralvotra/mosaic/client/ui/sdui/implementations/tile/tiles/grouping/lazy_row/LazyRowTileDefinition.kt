/*
 * Registers the lazy row tile type by pairing its schema class with the renderer that draws it and
 * the builder that makes its holder.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.grouping.lazy_row

import dev.ralvotra.mosaic.client.ui.sdui.foundation.definitions.TileDefinition
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.grouping.LazyRowTileSchema

object LazyRowTileDefinition : TileDefinition<LazyRowTileSchema> {
    override val tileSchemaClass = LazyRowTileSchema::class

    override val tileRenderer = LazyRowTileRenderer

    override val tileHolderBuilder = LazyRowTileHolderBuilder

}
