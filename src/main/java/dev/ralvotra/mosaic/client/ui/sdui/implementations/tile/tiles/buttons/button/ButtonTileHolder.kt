/*
 * Holds a button tile's schema together with its event holders, and rebuilds the schema from them
 * on request.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.buttons.button

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.event.EventHolder
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.tile.TileHolder
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.buttons.ButtonTileSchema
import dev.ralvotra.mosaic.core.extensions.immutableMapTo

class ButtonTileHolder(
    override val id: String,
    override var tile: ButtonTileSchema,
    override val events: List<EventHolder<*>>,
    override val tiles: List<TileHolder<*>>? = null,
) : TileHolder<ButtonTileSchema>() {
    /**
     * Returns a copy rather than the stored tile, with events replaced by each holder's get
     * result, so event state kept in the holders shows up while tile itself stays unchanged.
     */
    override fun getTileSchema(): ButtonTileSchema = tile.copy(
        events = events.immutableMapTo(EventHolder<*>::get),
    )
}
