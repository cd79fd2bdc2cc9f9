/*
 * Holds a lazy row tile along with holders built for its nested tiles and events, so that the
 * current schema can be rebuilt from their state.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.grouping.lazy_row

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.event.EventHolder
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.tile.TileHolder
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.grouping.LazyRowTileSchema
import dev.ralvotra.mosaic.core.extensions.immutableMapTo

class LazyRowTileHolder(
    override val id: String,
    override var tile: LazyRowTileSchema,
    override val events: List<EventHolder<*>>,
    override val tiles: List<TileHolder<*>>
) : TileHolder<LazyRowTileSchema>() {
    /**
     * The stored tile keeps its own fields, but its tiles and events lists are replaced by each
     * child holder's get() result, so edits made inside child holders show up here.
     */
    override fun getTileSchema(): LazyRowTileSchema =
        tile.copy(
            tiles = tiles.immutableMapTo(TileHolder<*>::get),
            events = events.immutableMapTo(EventHolder<*>::get)
        )
}
