/*
 * Keeps the mutable state of one navigation rail tile along with its optional header and footer
 * child holders. The stored tile changes only on item clicks. getTileSchema merges the stored tile
 * with the current events and children into a fresh schema.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.navigation.navigation_rail

import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.TileEvent
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.TileEventScope
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.event.EventHolder
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.tile.TileHolder
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.navigation.NavigationRailTileSchema
import dev.ralvotra.mosaic.core.extensions.immutableMapTo

class NavigationRailTileHolder(
    override val id: String,
    override var tile: NavigationRailTileSchema,
    override val events: List<EventHolder<*>>,
    private val header: TileHolder<*>?,
    private val footer: TileHolder<*>?,
) : TileHolder<NavigationRailTileSchema>() {
    /**
     * Header comes before footer and nulls are skipped, so this list has zero, one or two entries.
     */
    override val tiles: List<TileHolder<*>> = buildList {
        header?.let { add(it) }
        footer?.let { add(it) }
    }

    override fun getTileSchema(): NavigationRailTileSchema =
        tile.copy(
            events = events.immutableMapTo { it.get() },
            header = header?.get(),
            footer = footer?.get()
        )

    override fun TileEventScope.onTileEvent(event: TileEvent) {
        when (event) {
            is NavigationRailTileEvents.OnItemClicked ->
                tile = tile.copy(selectedItemId = event.itemId)

            else -> Unit
        }
    }
}
