/*
 * Keeps the mutable state of a lazy-tiles tile: the stored schema, whose loadFailed flag marks a
 * failed load, and an optional list of child holders for the fetched tiles. Tile events move it
 * between loaded, failed and reset-for-reload. getTileSchema then reports the stored schema with
 * children and events taken from their holders.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.grouping.lazy_tiles

import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.TileEvent
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.TileEventScope
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.event.EventHolder
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.tile.TileHolder
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.grouping.LazyTilesTileSchema
import dev.ralvotra.mosaic.core.extensions.immutableMapTo

class LazyTilesTileHolder(
    override val id: String,
    override var tile: LazyTilesTileSchema,
    override val events: List<EventHolder<*>>,
    override var tiles: MutableList<TileHolder<*>>?
) : TileHolder<LazyTilesTileSchema>() {
    /** The fetched tiles come from their holders; null while they load or after a failure. */
    override fun getTileSchema(): LazyTilesTileSchema = tile.copy(
        tiles = tiles?.immutableMapTo { it.get() },
        events = events.immutableMapTo { it.get() }
    )

    /**
     * Any other event falls through the when and leaves the state unchanged.
     */
    override fun TileEventScope.onTileEvent(event: TileEvent) {
        when (event) {
            is LazyTilesTileEvents.OnTilesLoadedSuccessfully -> {
                // The fetched schemas become holders here, so later reads return their current
                // state rather than the schemas as they were fetched.
                tiles = buildTileHolders(event.tiles)
                // Clears a failure left over from an earlier attempt.
                tile = tile.copy(loadFailed = false)
            }
            // Only the flag changes, so tiles keeps whatever it held before.
            LazyTilesTileEvents.OnTilesLoadFailure -> tile = tile.copy(loadFailed = true)
            LazyTilesTileEvents.OnReloadTiles -> {
                // Both fields are reset, so the tile reads as loading again, with no children and
                // no failure.
                tiles = null
                tile = tile.copy(loadFailed = false)
            }
        }
    }
}
