/*
 * Turns a flow-row schema into a FlowRowTileHolder, building holders for its events and child
 * tiles through the builder scope.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.grouping.flow_row

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.BuilderScope
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.tile.TileHolderBuilder
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.grouping.FlowRowTileSchema

object FlowRowTileHolderBuilder : TileHolderBuilder<FlowRowTileSchema, FlowRowTileHolder> {
    /**
     * The schema is kept whole so getTileSchema can later copy it with the holders' values.
     */
    override fun BuilderScope.build(tileModel: FlowRowTileSchema): FlowRowTileHolder =
        FlowRowTileHolder(
            id = tileModel.id,
            tile = tileModel,
            events = buildEventHolders(tileModel.events),
            tiles = buildTileHolders(tileModel.tiles)
        )
}
