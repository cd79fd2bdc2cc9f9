/*
 * Wraps an async image schema in a holder that tracks only its events, and rebuilds a schema with
 * the current event values on request.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.image.async_image

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.event.EventHolder
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.tile.TileHolder
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.image.AsyncImageTileSchema
import dev.ralvotra.mosaic.core.extensions.immutableMapTo

class AsyncImageTileHolder(
    override val id: String,
    tile: AsyncImageTileSchema,
    events: MutableList<EventHolder<*>>,
    tiles: MutableList<TileHolder<*>>? = null
) : TileHolder<AsyncImageTileSchema>() {
    override var tile = tile
    override val events = events
    /**
     * Stays null unless a caller passes a list, and AsyncImageTileHolderBuilder never passes one.
     */
    override val tiles = tiles

    override fun getTileSchema(): AsyncImageTileSchema {
        // Only events are replaced in the copy. Tile holders passed in are not written into the
        // returned schema.
        return tile.copy(
            events = events.immutableMapTo { it.get() },
        )
    }
}
