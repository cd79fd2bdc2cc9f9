/*
 * Turns a row schema into a RowTileHolder, with nested holders for its events and child tiles.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.grouping.row

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.BuilderScope
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.tile.TileHolderBuilder
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.grouping.RowTileSchema

object RowTileHolderBuilder : TileHolderBuilder<RowTileSchema, RowTileHolder> {

    /**
     * Runs only with a BuilderScope receiver, which supplies buildEventHolders and
     * buildTileHolders; the schema's id becomes the holder id.
     */
    override fun BuilderScope.build(tileModel: RowTileSchema): RowTileHolder = RowTileHolder(
        id = tileModel.id,
        tile = tileModel,
        events = buildEventHolders(tileModel.events),
        tiles = buildTileHolders(tileModel.tiles),
    )
}
