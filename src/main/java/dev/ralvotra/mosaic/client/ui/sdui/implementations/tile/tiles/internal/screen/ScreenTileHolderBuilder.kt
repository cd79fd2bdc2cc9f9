/*
 * Builds a screen's holder from its schema: holders for its events and its tiles, and drawer tile
 * holders only when the schema has drawer tiles. Overlays start empty and are added later on the
 * holder.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.internal.screen

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.BuilderScope
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.tile.TileHolderBuilder

object ScreenTileHolderBuilder : TileHolderBuilder<ScreenTileSchema, ScreenTileHolder> {
    override fun BuilderScope.build(tileModel: ScreenTileSchema): ScreenTileHolder {
        return ScreenTileHolder(
            id = tileModel.id,
            tile = tileModel,
            events = buildEventHolders(tileModel.events),
            tiles = buildTileHolders(tileModel.tiles),
            navigationDrawerTiles = tileModel.navigationDrawerTiles?.buildTileHolders()
        )
    }
}
