/*
 * Turns a dropdown list schema into its holder, building event holders for its events and leaving
 * tiles at the holder's null default.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.inputs.dropdown_list

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.BuilderScope
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.tile.TileHolderBuilder
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.inputs.DropdownListTileSchema

object DropdownListTileHolderBuilder : TileHolderBuilder<DropdownListTileSchema, DropdownListTileHolder> {
    override fun BuilderScope.build(tileModel: DropdownListTileSchema): DropdownListTileHolder {
        // The schema becomes the holder's starting state, so an option it already selects is
        // reported as the value straight away.
        return DropdownListTileHolder(
            id = tileModel.id,
            tile = tileModel,
            events = buildEventHolders(tileModel.events)
        )
    }
}
