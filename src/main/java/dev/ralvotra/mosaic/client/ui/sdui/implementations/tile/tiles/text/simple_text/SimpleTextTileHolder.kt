/*
 * Wraps a simple text tile schema together with its event holders and optional child tiles, and
 * rebuilds a current schema from them on demand.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.text.simple_text

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.event.EventHolder
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.tile.TileHolder
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.text.SimpleTextTileSchema
import dev.ralvotra.mosaic.core.extensions.immutableMapTo

class SimpleTextTileHolder(
    override val id: String,
    override var tile: SimpleTextTileSchema,
    override val events: List<EventHolder<*>>,
    override val tiles: List<TileHolder<*>>? = null,
) : TileHolder<SimpleTextTileSchema>() {
    /**
     * Returns a copy rather than the stored tile, with its events replaced by what each event
     * holder's get() yields, so state kept in those holders is folded back into the schema.
     */
    override fun getTileSchema(): SimpleTextTileSchema {
        return tile.copy(events = events.immutableMapTo { it.get() })
    }
}
