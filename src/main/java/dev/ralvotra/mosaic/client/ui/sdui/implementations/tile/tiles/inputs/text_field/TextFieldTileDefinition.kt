/*
 * Registers the text field tile by tying its schema class to the renderer that draws it and the
 * builder that makes its holder; internal, so it is visible only inside its module.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.inputs.text_field

import dev.ralvotra.mosaic.client.ui.sdui.foundation.definitions.TileDefinition
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.inputs.TextFieldTileSchema

internal object TextFieldTileDefinition : TileDefinition<TextFieldTileSchema> {
    override val tileSchemaClass = TextFieldTileSchema::class
    override val tileRenderer = TextFieldTileRenderer
    override val tileHolderBuilder = TextFieldTileHolderBuilder
}
