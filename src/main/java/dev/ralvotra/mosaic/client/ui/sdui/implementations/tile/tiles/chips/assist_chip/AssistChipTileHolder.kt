/*
 * Wraps an assist chip schema together with holders for its events, and on request builds a fresh
 * schema from them.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.chips.assist_chip

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.event.EventHolder
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.tile.TileHolder
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.chips.AssistChipTileSchema
import dev.ralvotra.mosaic.core.extensions.immutableMapTo

class AssistChipTileHolder(
    override val id: String,
    override var tile: AssistChipTileSchema,
    override val events: List<EventHolder<*>>,
    override val tiles: List<TileHolder<*>>? = null,
) : TileHolder<AssistChipTileSchema>() {

    /**
     * Each event holder's get() result replaces the schema's event list, so the returned copy
     * reflects the holders, not the list tile was built with.
     */
    override fun getTileSchema() = tile.copy(
        events = events.immutableMapTo { it.get() }
    )

}
