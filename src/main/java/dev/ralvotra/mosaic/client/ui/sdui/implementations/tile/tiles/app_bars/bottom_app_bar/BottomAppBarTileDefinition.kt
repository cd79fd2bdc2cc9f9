/*
 * Registers the bottom app bar tile type by tying its schema class to the renderer that draws it
 * and the builder that turns a schema into a holder.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.app_bars.bottom_app_bar

import dev.ralvotra.mosaic.client.ui.sdui.foundation.definitions.TileDefinition
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.app_bars.BottomAppBarTileSchema

object BottomAppBarTileDefinition : TileDefinition<BottomAppBarTileSchema> {
    override val tileSchemaClass = BottomAppBarTileSchema::class
    override val tileRenderer = BottomAppBarTileRenderer
    override val tileHolderBuilder = BottomAppBarTileHolderBuilder
}
