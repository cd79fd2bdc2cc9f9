/*
 * Builds a lazy-tiles holder from its schema. It turns the schema's events into event holders and
 * any tiles the schema already carries into tile holders.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.grouping.lazy_tiles

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.BuilderScope
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.tile.TileHolderBuilder
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.grouping.LazyTilesTileSchema

object LazyTilesTileHolderBuilder : TileHolderBuilder<LazyTilesTileSchema, LazyTilesTileHolder> {
    override fun BuilderScope.build(tileModel: LazyTilesTileSchema): LazyTilesTileHolder {
        // A schema with null tiles gives a holder with null tiles, which the holder treats as not
        // yet loaded.
        return LazyTilesTileHolder(
            id = tileModel.id,
            tile = tileModel,
            events = buildEventHolders(tileModel.events),
            tiles = tileModel.tiles?.let { buildTileHolders(it) }
        )
    }
}
