/*
 * Turns a pull-to-refresh schema into its holder, reusing the schema's id and letting the builder
 * scope create holders for its events and child tiles; the schema as given becomes the holder's
 * starting state.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.grouping.pull_to_refresh

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.BuilderScope
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.tile.TileHolderBuilder
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.grouping.PullToRefreshTileSchema

/**
 * Pull to refresh tile holder builder.
 */
object PullToRefreshTileHolderBuilder : TileHolderBuilder<PullToRefreshTileSchema, PullToRefreshTileHolder> {
    override fun BuilderScope.build(tileModel: PullToRefreshTileSchema): PullToRefreshTileHolder {
        return PullToRefreshTileHolder(
            tileModel.id,
            tileModel,
            buildEventHolders(tileModel.events),
            buildTileHolders(tileModel.tiles),
        )
    }
}
