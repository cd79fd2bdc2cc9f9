/*
 * Holds a suggestion chip's current schema alongside the event holders built from it. Event state
 * lives apart from the schema and is merged back only when a schema is requested.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.chips.suggestion_chip

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.event.EventHolder
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.tile.TileHolder
import dev.ralvotra.mosaic.core.data.schemas.event.EventSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.chips.SuggestionChipTileSchema
import dev.ralvotra.mosaic.core.extensions.immutableMapTo

class SuggestionChipTileHolder internal constructor(
    override val id: String,
    override var tile: SuggestionChipTileSchema,
    override val events: List<EventHolder<*>>,
    override val tiles: List<TileHolder<*>>? = null,
) : TileHolder<SuggestionChipTileSchema>() {

    /**
     * Returns a copy of the stored tile whose events list is rebuilt by calling get() on each
     * holder, so event changes made through the holders appear in the result. The stored tile
     * itself is left unchanged.
     */
    override fun getTileSchema(): SuggestionChipTileSchema =
        tile.copy(
            events = events.immutableMapTo { it.get() }
        )
}
