/*
 * Builds a shimmer holder inside a BuilderScope. The scope's buildEventHolders and
 * buildTileHolders turn the schema's events and child tiles into the holder lists that
 * getTileSchema later reads back.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.grouping.shimmer

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.BuilderScope
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.tile.TileHolderBuilder
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.grouping.ShimmerTileSchema

object ShimmerTileHolderBuilder :
    TileHolderBuilder<ShimmerTileSchema, ShimmerTileHolder> {
    override fun BuilderScope.build(tileModel: ShimmerTileSchema): ShimmerTileHolder {
        // The id comes from the schema, and the whole schema is kept as the holder's base tile.
        return ShimmerTileHolder(
            id = tileModel.id,
            tile = tileModel,
            events = buildEventHolders(tileModel.events),
            tiles = buildTileHolders(tileModel.tiles),
        )
    }
}
