/*
 * Keeps a live menu tile: a mutable schema plus holders for its events and child tiles. Toggle
 * events swap in a new schema, and getTileSchema assembles a snapshot from the current holders.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.menu

import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.TileEvent
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.TileEventScope
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.event.EventHolder
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.tile.TileHolder
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.menu.MenuTileSchema
import dev.ralvotra.mosaic.core.extensions.immutableMapTo

class MenuTileHolder(
    override val id: String,
    override var tile: MenuTileSchema,
    override val events: List<EventHolder<*>>,
    override val tiles: List<TileHolder<*>>,
) : TileHolder<MenuTileSchema>() {

    /**
     * Child tiles and events come from their holders, so the snapshot reflects their current state
     * rather than the lists stored in tile.
     */
    override fun getTileSchema(): MenuTileSchema {
        return tile.copy(
            tiles = tiles.immutableMapTo { it.get() },
            events = events.immutableMapTo { it.get() }
        )
    }

    override fun TileEventScope.onTileEvent(event: TileEvent) {
        // Events of any other type match no branch and leave the tile unchanged.
        when (event) {
            is MenuTileEvents.OnToggleMenu -> {
                // Replaces tile with a copy instead of mutating it, so expanded false becomes true
                // and back on each toggle.
                tile = tile.copy(expanded = !tile.expanded)
            }
        }
    }
}
