/*
 * Holds an editable selection container tile: its schema plus holders for its events and child
 * tiles, which are merged back into a schema on request.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.grouping.selection_container

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.event.EventHolder
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.tile.TileHolder
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.grouping.SelectionContainerTileSchema
import dev.ralvotra.mosaic.core.extensions.immutableMapTo

class SelectionContainerTileHolder(
    override val id: String,
    override var tile: SelectionContainerTileSchema,
    override val events: List<EventHolder<*>>,
    override val tiles: List<TileHolder<*>>,
) : TileHolder<SelectionContainerTileSchema>() {

    /**
     * Takes a data-class copy of the current tile, keeping its other fields, but swaps in what
     * each holder's get() returns at call time.
     */
    override fun getTileSchema(): SelectionContainerTileSchema =
        tile.copy(
            tiles = tiles.immutableMapTo { it.get() },
            events = events.immutableMapTo { it.get() }
        )

}
