/*
 * Keeps a box tile with holders for its events and child tiles, rebuilding a current schema from
 * those holders whenever one is requested.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.grouping.box

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.event.EventHolder
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.tile.TileHolder
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.grouping.BoxTileSchema
import dev.ralvotra.mosaic.core.extensions.immutableMapTo

class BoxTileHolder(
    override val id: String,
    override var tile: BoxTileSchema,
    override val events: List<EventHolder<*>>,
    override val tiles: List<TileHolder<*>>
): TileHolder<BoxTileSchema>() {
    /**
     * Copies tile, replacing its tiles and events lists by calling get() on each child holder, so
     * values held by the children take precedence while other fields stay unchanged.
     */
    override fun getTileSchema(): BoxTileSchema = tile.copy(
        tiles = tiles.immutableMapTo { it.get() },
        events = events.immutableMapTo { it.get() }
    )
}
