/*
 * Registers the dropdown list tile by pairing its schema class with the singleton renderer and the
 * singleton holder builder.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.inputs.dropdown_list

import dev.ralvotra.mosaic.client.ui.sdui.foundation.definitions.TileDefinition
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.inputs.DropdownListTileSchema

object DropdownListTileDefinition : TileDefinition<DropdownListTileSchema> {
    override val tileSchemaClass = DropdownListTileSchema::class
    override val tileRenderer = DropdownListTileRenderer
    override val tileHolderBuilder = DropdownListTileHolderBuilder
}
