/*
 * Turns a pager schema into its holder. It builds an event holder for each event and a tile holder
 * for each page before the holder is created.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.grouping.pager

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.BuilderScope
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.tile.TileHolderBuilder
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.grouping.PagerTileSchema

object PagerTileHolderBuilder : TileHolderBuilder<PagerTileSchema, PagerTileHolder> {
    /**
     * Pages go through buildTileHolders directly, with no null check as in the lazy-tiles builder.
     */
    override fun BuilderScope.build(tileModel: PagerTileSchema): PagerTileHolder =
        PagerTileHolder(
            id = tileModel.id,
            tile = tileModel,
            events = buildEventHolders(tileModel.events),
            tiles = buildTileHolders(tileModel.tiles)
        )
}
