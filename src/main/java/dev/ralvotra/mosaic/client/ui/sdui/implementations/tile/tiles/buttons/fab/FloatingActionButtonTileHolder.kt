/*
 * Keeps a floating action button tile with its event holders, and rebuilds a full schema from them
 * when asked.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.buttons.fab

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.event.EventHolder
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.tile.TileHolder
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.buttons.FloatingActionButtonTileSchema
import dev.ralvotra.mosaic.core.extensions.immutableMapTo

/**
 * The tiles parameter defaults to null, and the builder never passes child tiles.
 */
class FloatingActionButtonTileHolder(
    override val id: String,
    override var tile: FloatingActionButtonTileSchema,
    override val events: List<EventHolder<*>>,
    override val tiles: List<TileHolder<*>>? = null
) : TileHolder<FloatingActionButtonTileSchema>() {
    /**
     * Returns a copy of the stored tile whose events are replaced by each event holder's current
     * value, in holder order, so changes made through the holders show up in the result.
     */
    override fun getTileSchema(): FloatingActionButtonTileSchema =
        tile.copy(
            events = events.immutableMapTo { it.get() }
        )
}
