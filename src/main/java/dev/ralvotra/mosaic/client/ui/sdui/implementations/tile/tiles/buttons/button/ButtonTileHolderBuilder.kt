/*
 * Turns a ButtonTileSchema into a ButtonTileHolder, reusing the schema's id and wrapping its
 * events through the BuilderScope.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.buttons.button

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.BuilderScope
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.tile.TileHolderBuilder
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.buttons.ButtonTileSchema

object ButtonTileHolderBuilder : TileHolderBuilder<ButtonTileSchema, ButtonTileHolder> {
    /**
     * No child tiles are passed, so tiles keeps its null default, and the holder's id always
     * equals the schema id.
     */
    override fun BuilderScope.build(tileModel: ButtonTileSchema): ButtonTileHolder = ButtonTileHolder(
        id = tileModel.id,
        tile = tileModel,
        events = buildEventHolders(tileModel.events),
    )
}
