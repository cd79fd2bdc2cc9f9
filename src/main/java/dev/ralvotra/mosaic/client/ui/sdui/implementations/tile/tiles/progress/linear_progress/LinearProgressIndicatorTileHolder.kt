/*
 * Wraps one linear progress schema together with holders for its events, so the tile can be kept
 * and turned back into a schema later.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.progress.linear_progress

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.event.EventHolder
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.tile.TileHolder
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.progress.LinearProgressIndicatorTileSchema
import dev.ralvotra.mosaic.core.extensions.immutableMapTo

class LinearProgressIndicatorTileHolder(
    override val id: String,
    tile: LinearProgressIndicatorTileSchema,
    events: List<EventHolder<*>>,
    tiles: List<TileHolder<*>>? = null
) : TileHolder<LinearProgressIndicatorTileSchema>() {
    /**
     * Declared as var, so a new schema can be assigned without rebuilding the holder or its event
     * holders.
     */
    override var tile: LinearProgressIndicatorTileSchema = tile
    override val events: List<EventHolder<*>> = events
    override val tiles: List<TileHolder<*>>? = tiles

    override fun getTileSchema(): LinearProgressIndicatorTileSchema {
        // Copies the current tile but replaces its events with what each event holder now returns,
        // so changes made through the holders appear in the result.
        return tile.copy(
            events = events.immutableMapTo(EventHolder<*>::get),
        )
    }
}
