/*
 * Wraps a flow-row schema with holders for its children and events, and rebuilds the schema from
 * them.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.grouping.flow_row

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.event.EventHolder
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.tile.TileHolder
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.grouping.FlowRowTileSchema
import dev.ralvotra.mosaic.core.extensions.immutableMapTo

class FlowRowTileHolder(
    override val id: String,
    override var tile: FlowRowTileSchema,
    override val events: List<EventHolder<*>>,
    override val tiles: List<TileHolder<*>>
) : TileHolder<FlowRowTileSchema>() {


    /**
     * Keeps the stored tile's own fields but swaps its tiles and events lists for each holder's
     * current get() value, in list order.
     */
    override fun getTileSchema(): FlowRowTileSchema =
        tile.copy(
            tiles = tiles.immutableMapTo { child -> child.get() },
            events = events.immutableMapTo { event -> event.get() }
        )
}
