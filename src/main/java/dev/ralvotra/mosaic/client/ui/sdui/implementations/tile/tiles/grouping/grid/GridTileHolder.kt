/*
 * Wraps a grid tile schema together with holders for its child tiles and events, so the live tree
 * can be read back as one schema.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.grouping.grid

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.event.EventHolder
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.tile.TileHolder
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.grouping.GridTileSchema
import dev.ralvotra.mosaic.core.extensions.immutableMapTo

class GridTileHolder(
    override val id: String,
    override protected var tile: GridTileSchema,
    override val events: List<EventHolder<*>>,
    override val tiles: List<TileHolder<*>>
) : TileHolder<GridTileSchema>() {
    // Rebuilds the schema from the current state of the child tile and event holders
    override fun getTileSchema() =
        tile.copy(
            tiles = tiles.immutableMapTo { it.get() },
            events = events.immutableMapTo { it.get() }
        )
}
