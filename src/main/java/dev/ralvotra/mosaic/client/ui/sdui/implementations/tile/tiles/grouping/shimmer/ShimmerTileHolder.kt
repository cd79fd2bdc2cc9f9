/*
 * Wraps a shimmer schema in a holder that keeps the schema's child tiles and events as separate
 * lists of holders, and rebuilds a schema from those lists on request.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.grouping.shimmer

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.event.EventHolder
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.tile.TileHolder
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.grouping.ShimmerTileSchema
import dev.ralvotra.mosaic.core.extensions.immutableMapTo

class ShimmerTileHolder(
    override val id: String,
    tile: ShimmerTileSchema,
    events: MutableList<EventHolder<*>>,
    tiles: MutableList<TileHolder<*>>,
) : TileHolder<ShimmerTileSchema>() {
    override var tile = tile
    override val events = events
    override val tiles = tiles

    override fun getTileSchema(): ShimmerTileSchema {
        // The stored tile is copied rather than changed: its tiles and events are replaced with
        // each child holder's get() result, so edits made through the child holders appear in the
        // returned schema.
        return tile.copy(
            tiles = tiles.immutableMapTo { it.get() },
            events = events.immutableMapTo { it.get() },
        )
    }
}
