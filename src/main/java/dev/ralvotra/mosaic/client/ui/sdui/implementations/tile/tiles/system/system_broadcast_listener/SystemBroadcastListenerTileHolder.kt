/*
 * Holds one broadcast-listener tile with holders for its child tiles and events; getTileSchema
 * rebuilds the schema from what those holders currently contain.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.system.system_broadcast_listener

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.event.EventHolder
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.tile.TileHolder
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.system.SystemBroadcastListenerTileSchema
import dev.ralvotra.mosaic.core.extensions.immutableMapTo

class SystemBroadcastListenerTileHolder(
    override val id: String,
    protected override var tile: SystemBroadcastListenerTileSchema,
    protected override val events: List<EventHolder<*>>,
    protected override val tiles: List<TileHolder<*>>
) : TileHolder<SystemBroadcastListenerTileSchema>() {

    protected override fun getTileSchema(): SystemBroadcastListenerTileSchema {
        // The copy swaps in the child tiles and events that each holder's get() returns now, so
        // changes held by child holders appear in the result, while every other field comes from
        // tile.
        return tile.copy(
            tiles = tiles.immutableMapTo { it.get() },
            events = events.immutableMapTo { it.get() }
        )
    }
}
