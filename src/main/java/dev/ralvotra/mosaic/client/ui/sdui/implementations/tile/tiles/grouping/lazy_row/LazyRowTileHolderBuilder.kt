/*
 * Turns a lazy row schema into its holder, using the builder scope to build holders for the
 * schema's nested events and child tiles.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.grouping.lazy_row

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.BuilderScope
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.tile.TileHolderBuilder
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.grouping.LazyRowTileSchema

object LazyRowTileHolderBuilder : TileHolderBuilder<LazyRowTileSchema, LazyRowTileHolder> {

    override fun BuilderScope.build(
        tileModel: LazyRowTileSchema
    ): LazyRowTileHolder {
        // The holder keeps the incoming schema as its tile and reuses its id, so holder id and
        // schema id start out equal.
        return LazyRowTileHolder(
            id = tileModel.id,
            tile = tileModel,
            events = buildEventHolders(tileModel.events),
            tiles = buildTileHolders(tileModel.tiles)
        )
    }

}
