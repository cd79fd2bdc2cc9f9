/*
 * Turns a checkbox schema into a CheckboxTileHolder. The holder keeps the schema's id, the schema
 * itself, and event holders built from the schema's events.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.inputs.checkbox

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.BuilderScope
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.tile.TileHolderBuilder
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.inputs.CheckboxTileSchema

object CheckboxTileHolderBuilder : TileHolderBuilder<CheckboxTileSchema, CheckboxTileHolder> {
    override fun BuilderScope.build(tileModel: CheckboxTileSchema): CheckboxTileHolder {
        return CheckboxTileHolder(
            id = tileModel.id,
            tile = tileModel,
            events = buildEventHolders(
                events = tileModel.events,
            )
        )
    }
}
