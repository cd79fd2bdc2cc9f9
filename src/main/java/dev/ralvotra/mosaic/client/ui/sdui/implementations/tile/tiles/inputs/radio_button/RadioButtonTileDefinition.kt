/*
 * Registers the radio button tile by binding its schema class to the singleton renderer and the
 * singleton holder builder.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.inputs.radio_button

import dev.ralvotra.mosaic.client.ui.sdui.foundation.definitions.TileDefinition
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.inputs.RadioButtonTileSchema

object RadioButtonTileDefinition : TileDefinition<RadioButtonTileSchema> {
    override val tileSchemaClass = RadioButtonTileSchema::class
    override val tileRenderer = RadioButtonTileRenderer
    override val tileHolderBuilder = RadioButtonTileHolderBuilder
}
