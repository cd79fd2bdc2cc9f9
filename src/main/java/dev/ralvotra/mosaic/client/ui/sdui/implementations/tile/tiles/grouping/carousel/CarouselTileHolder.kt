/*
 * Keeps a carousel schema next to holders for its child tiles and events, and rebuilds an
 * up-to-date schema from them when asked.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.grouping.carousel

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.event.EventHolder
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.tile.TileHolder
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.grouping.CarouselTileSchema
import dev.ralvotra.mosaic.core.extensions.immutableMapTo

class CarouselTileHolder(
    override val id: String,
    override var tile: CarouselTileSchema,
    override val events: List<EventHolder<*>>,
    override val tiles: List<TileHolder<*>>
) : TileHolder<CarouselTileSchema>() {
    /**
     * Copies the stored schema but swaps in each child holder's get() result, in list order, so
     * state held by the children shows up in the result.
     */
    override fun getTileSchema() = tile.copy(
        tiles = tiles.immutableMapTo { it.get() },
        events = events.immutableMapTo { it.get() }
    )
}
