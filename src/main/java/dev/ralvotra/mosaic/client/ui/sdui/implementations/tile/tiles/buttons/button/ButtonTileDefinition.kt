/*
 * Registers the button tile type by tying the ButtonTileSchema class to its renderer and holder
 * builder, so the tile framework can look up how to build and draw it.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.buttons.button

import dev.ralvotra.mosaic.client.ui.sdui.foundation.definitions.TileDefinition
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.buttons.ButtonTileSchema
import kotlin.reflect.KClass

object ButtonTileDefinition : TileDefinition<ButtonTileSchema> {
    override val tileSchemaClass: KClass<ButtonTileSchema> = ButtonTileSchema::class
    override val tileRenderer: ButtonTileRenderer = ButtonTileRenderer
    override val tileHolderBuilder: ButtonTileHolderBuilder = ButtonTileHolderBuilder
}
