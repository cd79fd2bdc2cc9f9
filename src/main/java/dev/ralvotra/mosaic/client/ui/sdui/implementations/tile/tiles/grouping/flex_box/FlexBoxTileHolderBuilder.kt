/*
 * Converts a flex box schema into a FlexBoxTileHolder whose id and tile come straight from that
 * schema, with event and child tile holders made by the BuilderScope helpers.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.grouping.flex_box

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.BuilderScope
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.tile.TileHolderBuilder
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.grouping.FlexBoxTileSchema

object FlexBoxTileHolderBuilder : TileHolderBuilder<FlexBoxTileSchema, FlexBoxTileHolder> {
    /**
     * Declared as a BuilderScope extension so that buildEventHolders and buildTileHolders can be
     * called here.
     */
    override fun BuilderScope.build(tileModel: FlexBoxTileSchema): FlexBoxTileHolder {
        return FlexBoxTileHolder(
            id = tileModel.id,
            tile = tileModel,
            events = buildEventHolders(tileModel.events),
            tiles = buildTileHolders(tileModel.tiles)
        )
    }
}
