/*
 * Groups the icon button schema class with the renderer and holder builder that handle it,
 * exposing all three through the TileDefinition interface.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.buttons.icon_button

import dev.ralvotra.mosaic.client.ui.sdui.foundation.definitions.TileDefinition
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.buttons.IconButtonTileSchema

object IconButtonTileDefinition: TileDefinition<IconButtonTileSchema> {
    override val tileSchemaClass = IconButtonTileSchema::class
    override val tileRenderer = IconButtonTileRenderer
    override val tileHolderBuilder = IconButtonTileHolderBuilder
}
