/*
 * Wraps a row tile schema together with holders for its child tiles and events, so a full schema
 * can be rebuilt from them on demand.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.grouping.row

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.event.EventHolder
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.tile.TileHolder
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.grouping.RowTileSchema
import dev.ralvotra.mosaic.core.extensions.immutableMapTo

class RowTileHolder(
    override val id: String,
    override var tile: RowTileSchema,
    override val events: List<EventHolder<*>>,
    override val tiles: List<TileHolder<*>>,
) : TileHolder<RowTileSchema>() {

    /**
     * Copies the stored tile and replaces its children and events with what each holder's get()
     * returns, keeping holder order.
     */
    override fun getTileSchema(): RowTileSchema {
        return tile.copy(
            tiles = tiles.immutableMapTo { it.get() },
            events = events.immutableMapTo { it.get() }
        )
    }
}
