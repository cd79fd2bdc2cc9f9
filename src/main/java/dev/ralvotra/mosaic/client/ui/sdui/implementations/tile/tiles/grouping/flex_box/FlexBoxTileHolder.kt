/*
 * Keeps a flex box tile schema alongside holders for its child tiles and events, and rebuilds a
 * full schema from the holders' current values.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.grouping.flex_box

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.event.EventHolder
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.tile.TileHolder
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.grouping.FlexBoxTileSchema
import dev.ralvotra.mosaic.core.extensions.immutableMapTo

class FlexBoxTileHolder(
    override val id: String,
    override var tile: FlexBoxTileSchema,
    override val events: List<EventHolder<*>>,
    override val tiles: List<TileHolder<*>>
) : TileHolder<FlexBoxTileSchema>() {
    /**
     * The stored tile's own tiles and events lists are not used; each holder's get() result takes
     * their place in the copy.
     */
    override fun getTileSchema(): FlexBoxTileSchema = tile.copy(
            tiles = tiles.immutableMapTo { it.get() },
            events = events.immutableMapTo { it.get() }
        )
}
