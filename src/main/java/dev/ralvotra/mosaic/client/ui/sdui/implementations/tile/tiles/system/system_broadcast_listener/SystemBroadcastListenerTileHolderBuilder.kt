/*
 * Turns a broadcast-listener tile schema into its holder, building holders for the schema's events
 * and child tiles inside the BuilderScope the caller supplies.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.system.system_broadcast_listener

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.BuilderScope
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.tile.TileHolderBuilder
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.system.SystemBroadcastListenerTileSchema

object SystemBroadcastListenerTileHolderBuilder :
    TileHolderBuilder<SystemBroadcastListenerTileSchema, SystemBroadcastListenerTileHolder> {

    override fun BuilderScope.build(
        tileModel: SystemBroadcastListenerTileSchema
    ): SystemBroadcastListenerTileHolder {
        // The schema is kept whole as tile and its id becomes the holder id, so fields other than
        // events and tiles pass through unchanged until getTileSchema copies them.
        return SystemBroadcastListenerTileHolder(
            id = tileModel.id,
            tile = tileModel,
            events = tileModel.events.buildEventHolders(),
            tiles = tileModel.tiles.buildTileHolders()
        )
    }
}
