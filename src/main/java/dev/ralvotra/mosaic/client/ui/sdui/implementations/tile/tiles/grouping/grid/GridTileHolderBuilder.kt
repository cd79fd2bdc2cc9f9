/*
 * Turns a grid tile schema into a GridTileHolder, asking the surrounding BuilderScope to build
 * holders for its events and child tiles.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.grouping.grid

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.BuilderScope
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.tile.TileHolderBuilder
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.grouping.GridTileSchema

object GridTileHolderBuilder : TileHolderBuilder<GridTileSchema, GridTileHolder> {
    override fun BuilderScope.build(tileModel: GridTileSchema) = GridTileHolder(
        id = tileModel.id,
        tile = tileModel,
        events = buildEventHolders(tileModel.events),
        tiles = buildTileHolders(tileModel.tiles)
    )
}
