/*
 * Registers the grid tile type by binding its schema class to the renderer and holder builder
 * objects used to display and rebuild it.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.grouping.grid

import dev.ralvotra.mosaic.client.ui.sdui.foundation.definitions.TileDefinition
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.grouping.GridTileSchema

object GridTileDefinition : TileDefinition<GridTileSchema> {
    override val tileSchemaClass = GridTileSchema::class
    override val tileRenderer = GridTileRenderer
    override val tileHolderBuilder = GridTileHolderBuilder
}
