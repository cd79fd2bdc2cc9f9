package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.event.cancel_events

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.event.EventHolder
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.tile.TileHolder
import dev.ralvotra.mosaic.core.data.schemas.event.events.event.CancelEventsEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger
import dev.ralvotra.mosaic.core.extensions.immutableMapTo

class CancelEventsEventHolder(
    override val id: String,
    event: CancelEventsEventSchema,
    override val trigger: EventTrigger,
    events: List<EventHolder<*>>?,
    tiles: List<TileHolder<*>>? = null
) : EventHolder<CancelEventsEventSchema>() {
    /**
     * Keeps the schema as it was built. eventSchema rebuilds it with the current nested events
     * and leaves every other field unchanged.
     */
    override var event: CancelEventsEventSchema = event
        protected set
    override val events: List<EventHolder<*>>? = events
    /**
     * CancelEventsEventHolderBuilder never passes tiles, so holders it builds keep this null.
     */
    override val tiles: List<TileHolder<*>>? = tiles

    // Rebuilds the schema with the current state of the nested event holders.
    override val eventSchema: CancelEventsEventSchema get() = event.copy(
        events = events?.immutableMapTo { it.get() }
    )
}
