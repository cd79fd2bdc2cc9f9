/*
 * Registers the menu tile kind by pairing its schema class with the renderer that draws it and the
 * builder that turns a schema into a holder.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.menu

import dev.ralvotra.mosaic.client.ui.sdui.foundation.definitions.TileDefinition
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.menu.MenuTileSchema

object MenuTileDefinition : TileDefinition<MenuTileSchema> {
    override val tileSchemaClass = MenuTileSchema::class
    override val tileRenderer = MenuTileRenderer
    override val tileHolderBuilder = MenuTileHolderBuilder
}
