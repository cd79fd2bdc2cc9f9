/*
 * Registers the top app bar tile by tying its schema class to the renderer that draws it and the
 * builder that makes its holder.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.app_bars.top_app_bar

import dev.ralvotra.mosaic.client.ui.sdui.foundation.definitions.TileDefinition
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.app_bars.TopAppBarTileSchema

object TopAppBarTileDefinition : TileDefinition<TopAppBarTileSchema> {
    override val tileSchemaClass = TopAppBarTileSchema::class
    override val tileRenderer = TopAppBarTileRenderer
    override val tileHolderBuilder = TopAppBarTileHolderBuilder
}
