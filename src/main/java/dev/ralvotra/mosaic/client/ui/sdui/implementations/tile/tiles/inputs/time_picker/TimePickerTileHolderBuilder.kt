/*
 * Turns a time picker schema into its holder. The schema's id becomes the holder id, and its
 * events are built into event holders through the builder scope; the holder gets no child tiles.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.inputs.time_picker

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.BuilderScope
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.tile.TileHolderBuilder
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.inputs.TimePickerTileSchema

object TimePickerTileHolderBuilder : TileHolderBuilder<TimePickerTileSchema, TimePickerTileHolder> {
    override fun BuilderScope.build(tileModel: TimePickerTileSchema): TimePickerTileHolder {
        return TimePickerTileHolder(
            id = tileModel.id,
            tile = tileModel,
            events = buildEventHolders(tileModel.events)
        )
    }
}
