/*
 * Registers the time picker tile by tying its schema class to the renderer that draws it and the
 * builder that makes its holder.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.inputs.time_picker

import dev.ralvotra.mosaic.client.ui.sdui.foundation.definitions.TileDefinition
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.inputs.TimePickerTileSchema

object TimePickerTileDefinition : TileDefinition<TimePickerTileSchema> {
    override val tileSchemaClass = TimePickerTileSchema::class
    override val tileRenderer = TimePickerTileRenderer
    override val tileHolderBuilder = TimePickerTileHolderBuilder
}
