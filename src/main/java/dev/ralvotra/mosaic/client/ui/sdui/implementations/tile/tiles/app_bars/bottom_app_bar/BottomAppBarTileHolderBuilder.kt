/*
 * Turns a bottom app bar schema into its holder by building child holders for its events, actions
 * and optional floating action button inside a BuilderScope.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.app_bars.bottom_app_bar

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.BuilderScope
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.tile.TileHolderBuilder
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.app_bars.BottomAppBarTileSchema

object BottomAppBarTileHolderBuilder : TileHolderBuilder<BottomAppBarTileSchema, BottomAppBarTileHolder> {
    override fun BuilderScope.build(tileModel: BottomAppBarTileSchema): BottomAppBarTileHolder {
        // The original schema is kept as tile. A missing floating action button stays null instead
        // of getting a holder, so the holder's child list then holds only the actions.
        return BottomAppBarTileHolder(
            id = tileModel.id,
            tile = tileModel,
            events = buildEventHolders(events = tileModel.events),
            actions = buildTileHolders(tiles = tileModel.actions),
            floatingActionButton = tileModel.floatingActionButton?.let { tile ->
                buildTileHolder(tile = tile)
            }
        )
    }
}
