/*
 * Turns a radio button schema into its holder. The schema's id becomes the holder id, and its
 * events are built into event holders through the builder scope; the holder gets no child tiles.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.inputs.radio_button

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.BuilderScope
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.tile.TileHolderBuilder
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.inputs.RadioButtonTileSchema

object RadioButtonTileHolderBuilder : TileHolderBuilder<RadioButtonTileSchema, RadioButtonTileHolder> {
    override fun BuilderScope.build(tileModel: RadioButtonTileSchema): RadioButtonTileHolder {
        return RadioButtonTileHolder(
            id = tileModel.id,
            tile = tileModel,
            events = buildEventHolders(tileModel.events)
        )
    }
}
