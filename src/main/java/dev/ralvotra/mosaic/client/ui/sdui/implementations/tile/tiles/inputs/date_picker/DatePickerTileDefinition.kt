/*
 * Registers the date picker tile by binding its schema class to the singleton renderer and the
 * singleton holder builder.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.inputs.date_picker

import dev.ralvotra.mosaic.client.ui.sdui.foundation.definitions.TileDefinition
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.inputs.DatePickerTileSchema

object DatePickerTileDefinition : TileDefinition<DatePickerTileSchema> {
    override val tileSchemaClass = DatePickerTileSchema::class
    override val tileRenderer = DatePickerTileRenderer
    override val tileHolderBuilder = DatePickerTileHolderBuilder
}
