/*
 * Binds the column schema class to ColumnTileRenderer and ColumnTileHolderBuilder, so one object
 * supplies what is needed to build and draw a column tile.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.grouping.column

import dev.ralvotra.mosaic.client.ui.sdui.foundation.definitions.TileDefinition
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.grouping.ColumnTileSchema

object ColumnTileDefinition : TileDefinition<ColumnTileSchema> {
    override val tileSchemaClass = ColumnTileSchema::class
    override val tileRenderer = ColumnTileRenderer
    override val tileHolderBuilder = ColumnTileHolderBuilder
}
