/*
 * Holds a replace-tiles event as a replaceable base schema, kept alongside holders for its nested
 * events and tiles.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.tiles.replace_tiles

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.event.EventHolder
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.tile.TileHolder
import dev.ralvotra.mosaic.core.data.schemas.event.events.tiles.ReplaceTilesEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger
import dev.ralvotra.mosaic.core.extensions.immutableMapTo

class ReplaceTilesEventHolder(
    override val id: String,
    event: ReplaceTilesEventSchema,
    override val trigger: EventTrigger,
    override val events: List<EventHolder<*>>?,
    override val tiles: List<TileHolder<*>>,
) : EventHolder<ReplaceTilesEventSchema>() {
    override var event = event

    /**
     * Rebuilt on every read by copying the base event with each nested holder's current get()
     * result, so changes made through those holders appear here. A null events list stays null
     * rather than becoming empty.
     */
    override val eventSchema: ReplaceTilesEventSchema get() {
        return event.copy(
            events = events?.let { it.immutableMapTo { event -> event.get() } },
            tiles = tiles.immutableMapTo { tile -> tile.get() },
        )
    }
}
