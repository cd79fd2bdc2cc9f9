/*
 * Keeps the live state of one navigation bar tile. The renderer dispatches OnItemClicked, and
 * onTileEvent stores that item id in the held schema. getTileSchema then returns that schema with
 * the current state of each event holder.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.navigation.navigation_bar

import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.TileEvent
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.TileEventScope
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.event.EventHolder
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.tile.TileHolder
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.navigation.NavigationBarTileSchema
import dev.ralvotra.mosaic.core.extensions.immutableMapTo

class NavigationBarTileHolder(
    override val id: String,
    tile: NavigationBarTileSchema,
    events: List<EventHolder<*>>,
    tiles: List<TileHolder<*>>? = null,
) : TileHolder<NavigationBarTileSchema>() {

    /**
     * Only onTileEvent replaces this value, by copying the schema with a new selection. The
     * previous schema object is never mutated.
     */
    override var tile: NavigationBarTileSchema = tile
        protected set

    override val events: List<EventHolder<*>> = events

    override val tiles: List<TileHolder<*>>? = tiles

    /**
     * Rebuilds the schema's events from each holder's current value, so the result carries the
     * current event state as well as the current selection.
     */
    override fun getTileSchema(): NavigationBarTileSchema =
        tile.copy(
            events = events.immutableMapTo { event -> event.get() }
        )

    override fun TileEventScope.onTileEvent(event: TileEvent) {
        when (event) {
            is NavigationBarTileEvents.OnItemClicked -> {
                // For example, a click on item "home" sets selectedItemId to "home". The next
                // getTileSchema call returns a schema with "home" selected. Events other than
                // OnItemClicked fall through the when and leave the tile unchanged.
                tile = tile.copy(
                    selectedItemId = event.itemId
                )
            }
        }
    }

}
