/*
 * Turns a column schema into a ColumnTileHolder, using the BuilderScope helpers to wrap the
 * schema's events and nested tiles in holders of their own.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.grouping.column

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.BuilderScope
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.tile.TileHolderBuilder
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.grouping.ColumnTileSchema

object ColumnTileHolderBuilder : TileHolderBuilder<ColumnTileSchema, ColumnTileHolder> {

    override fun BuilderScope.build(tileModel: ColumnTileSchema): ColumnTileHolder =
        tileModel.run {
            ColumnTileHolder(
                id = id,
                tile = tileModel,
                events = buildEventHolders(events),
                tiles = buildTileHolders(tiles)
            )
        }
}
