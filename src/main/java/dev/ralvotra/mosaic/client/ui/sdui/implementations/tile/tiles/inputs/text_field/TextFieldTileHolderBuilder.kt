/*
 * Turns a text field schema into its holder. The schema's id becomes the holder id, and its events
 * are built into event holders through the builder scope; the holder gets no child tiles.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.inputs.text_field

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.BuilderScope
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.tile.TileHolderBuilder
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.inputs.TextFieldTileSchema

object TextFieldTileHolderBuilder : TileHolderBuilder<TextFieldTileSchema, TextFieldTileHolder> {
    override fun BuilderScope.build(tileModel: TextFieldTileSchema): TextFieldTileHolder {
        return TextFieldTileHolder(
            id = tileModel.id,
            tile = tileModel,
            events = buildEventHolders(tileModel.events)
        )
    }
}
