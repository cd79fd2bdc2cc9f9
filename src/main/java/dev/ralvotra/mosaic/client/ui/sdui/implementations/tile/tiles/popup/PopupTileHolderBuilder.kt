/*
 * Builds a popup holder, turning the schema's tiles into anchor holders and its popupTiles into
 * popup holders, each list separately.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.popup

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.BuilderScope
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.tile.TileHolderBuilder
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.popup.PopupTileSchema

object PopupTileHolderBuilder : TileHolderBuilder<PopupTileSchema, PopupTileHolder> {
    override fun BuilderScope.build(tileModel: PopupTileSchema) = PopupTileHolder(
        id = tileModel.id,
        tile = tileModel,
        events = buildEventHolders(tileModel.events),
        anchorTiles = buildTileHolders(tileModel.tiles),
        popupTiles = buildTileHolders(tileModel.popupTiles),
    )
}
