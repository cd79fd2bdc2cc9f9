/*
 * Builds a BoxTileHolder from a BoxTileSchema, using BuilderScope to create holders for the
 * schema's events and child tiles.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.grouping.box

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.BuilderScope
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.tile.TileHolderBuilder
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.grouping.BoxTileSchema

object BoxTileHolderBuilder : TileHolderBuilder<BoxTileSchema, BoxTileHolder> {
    /**
     * The holder reuses the schema's id and keeps the schema as tile, so getTileSchema can later
     * overlay the child lists.
     */
    override fun BuilderScope.build(tileModel: BoxTileSchema): BoxTileHolder {
        return BoxTileHolder(
            id = tileModel.id,
            tile = tileModel,
            events = tileModel.events.buildEventHolders(),
            tiles = tileModel.tiles.buildTileHolders()
        )
    }
}
