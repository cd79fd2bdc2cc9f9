/*
 * Wraps a remove-tiles schema together with holders for its nested events, so that the schema
 * handed out reflects the current state of those child holders rather than the values first
 * parsed.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.tiles.remove_tiles

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.event.EventHolder
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.tile.TileHolder
import dev.ralvotra.mosaic.core.data.schemas.event.events.tiles.RemoveTilesEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger
import dev.ralvotra.mosaic.core.extensions.immutableMapTo

class RemoveTilesEventHolder(
    override val id: String,
    protected override var event: RemoveTilesEventSchema,
    override val trigger: EventTrigger,
    protected override val events: List<EventHolder<*>>?,
    protected override val tiles: List<TileHolder<*>>? = null,
) : EventHolder<RemoveTilesEventSchema>() {
    /**
     * Rebuilt on every read by copying the stored event with events replaced by each child
     * holder's get() result; a null events list stays null in the copy.
     */
    override val eventSchema: RemoveTilesEventSchema get() = event.copy(
        events = events?.immutableMapTo { it.get() }
    )
}
