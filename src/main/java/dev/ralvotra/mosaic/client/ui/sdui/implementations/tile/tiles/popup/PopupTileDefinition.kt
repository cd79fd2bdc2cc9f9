/*
 * Registers the popup tile by tying its schema class to the renderer that draws it and the builder
 * that makes its holder.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.popup

import dev.ralvotra.mosaic.client.ui.sdui.foundation.definitions.TileDefinition
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.popup.PopupTileSchema

object PopupTileDefinition : TileDefinition<PopupTileSchema> {
    override val tileSchemaClass = PopupTileSchema::class
    override val tileRenderer = PopupTileRenderer
    override val tileHolderBuilder = PopupTileHolderBuilder
}
