/*
 * Holds one image tile: its id, its current schema and its event holders, with no child tiles
 * unless some are passed in.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.image.image

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.event.EventHolder
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.tile.TileHolder
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.image.ImageTileSchema
import dev.ralvotra.mosaic.core.extensions.immutableMapTo

class ImageTileHolder(
    override val id: String,
    override var tile: ImageTileSchema,
    override val events: List<EventHolder<*>>,
    override val tiles: List<TileHolder<*>>? = null,
) : TileHolder<ImageTileSchema>() {
    /**
     * Builds a fresh schema from the current tile, with events replaced by each holder's get()
     * value in holder order.
     */
    override fun getTileSchema() = tile.copy(
        events = events.immutableMapTo { it.get() }
    )
}
