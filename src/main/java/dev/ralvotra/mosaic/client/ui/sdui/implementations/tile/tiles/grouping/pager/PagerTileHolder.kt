/*
 * Holds a pager tile's schema alongside holders for its pages and events. The page list is
 * non-null and cannot be reassigned, so only the stored schema and each child holder's own state
 * can change.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.grouping.pager

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.event.EventHolder
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.tile.TileHolder
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.grouping.PagerTileSchema
import dev.ralvotra.mosaic.core.extensions.immutableMapTo

class PagerTileHolder(
    override val id: String,
    override var tile: PagerTileSchema,
    override val events: List<EventHolder<*>>,
    override val tiles: List<TileHolder<*>>
) : TileHolder<PagerTileSchema>() {
    /** The pages and events come from their holders, so their current values replace the stored lists. */
    override fun getTileSchema() = tile.copy(
        tiles = tiles.immutableMapTo { it.get() },
        events = events.immutableMapTo { it.get() }
    )
}
