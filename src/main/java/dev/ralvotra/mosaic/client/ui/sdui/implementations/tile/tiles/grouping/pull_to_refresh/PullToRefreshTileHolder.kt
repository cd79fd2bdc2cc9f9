/*
 * Holds the live state of one pull-to-refresh tile as a replaceable schema plus holders for its
 * child tiles and events. Refresh events swap in a schema copy with isRefreshing changed, and
 * getTileSchema builds a snapshot from that schema and the current holders.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.grouping.pull_to_refresh

import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.TileEvent
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.TileEventScope
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.event.EventHolder
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.tile.TileHolder
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.grouping.PullToRefreshTileSchema
import dev.ralvotra.mosaic.core.extensions.immutableMapTo

/**
 * Pull to refresh tile holder.
 */
class PullToRefreshTileHolder(
    override val id: String,
    override var tile: PullToRefreshTileSchema,
    override val events: MutableList<EventHolder<*>>,
    override val tiles: MutableList<TileHolder<*>>,
) : TileHolder<PullToRefreshTileSchema>() {
    /**
     * Children and events come from the holders rather than from the stored schema, so changes
     * made inside those holders appear in the returned snapshot.
     */
    override fun getTileSchema(): PullToRefreshTileSchema = tile.copy(
            tiles = tiles.immutableMapTo { it.get() },
            events = events.immutableMapTo { it.get() },
        )

    /**
     * Any event other than the two refresh events leaves the tile unchanged, and the stored schema
     * is replaced, not changed in place.
     */
    override fun TileEventScope.onTileEvent(event: TileEvent) {
        when (event) {
            is PullToRefreshTileEvents.OnRefreshStart -> {
                tile = tile.copy(isRefreshing = true)
            }
            PullToRefreshTileEvents.StopRefreshing -> {
                tile = tile.copy(isRefreshing = false)
            }
        }
    }
}
