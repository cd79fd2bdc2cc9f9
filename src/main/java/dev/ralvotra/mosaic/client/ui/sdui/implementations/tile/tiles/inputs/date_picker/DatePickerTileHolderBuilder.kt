/*
 * Turns a date picker schema into its holder, building event holders for the schema's events and
 * leaving tiles at the holder's null default.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.inputs.date_picker

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.BuilderScope
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.tile.TileHolderBuilder
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.inputs.DatePickerTileSchema

object DatePickerTileHolderBuilder : TileHolderBuilder<DatePickerTileSchema, DatePickerTileHolder> {
    override fun BuilderScope.build(tileModel: DatePickerTileSchema): DatePickerTileHolder {
        // The schema itself becomes the holder's starting state, so any date it already selects is
        // reported as the value at once.
        return DatePickerTileHolder(
            id = tileModel.id,
            tile = tileModel,
            events = buildEventHolders(tileModel.events)
        )
    }
}
