/*
 * Keeps one icon button tile's schema together with its event holders, and rebuilds an up-to-date
 * schema from them on request.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.buttons.icon_button

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.event.EventHolder
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.tile.TileHolder
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.buttons.IconButtonTileSchema
import dev.ralvotra.mosaic.core.extensions.immutableMapTo

class IconButtonTileHolder (
    override val id: String,
    override var tile: IconButtonTileSchema,
    override val events: List<EventHolder<*>>,
    override val tiles: List<TileHolder<*>>? = null,
): TileHolder<IconButtonTileSchema>() {
    /**
     * Returns a copy of tile whose events come from each holder's get(), so event state held in
     * the holders replaces the stored schema's events.
     */
    override fun getTileSchema(): IconButtonTileSchema =
        tile.copy(
            events = events.immutableMapTo { it.get() }
        )
}
