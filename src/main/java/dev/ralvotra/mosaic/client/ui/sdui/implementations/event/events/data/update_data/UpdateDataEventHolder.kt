package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.data.update_data

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.event.EventHolder
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.tile.TileHolder
import dev.ralvotra.mosaic.core.data.schemas.event.events.data.UpdateDataEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger
import dev.ralvotra.mosaic.core.extensions.immutableMapTo

class UpdateDataEventHolder(
    override val id: String,
    event: UpdateDataEventSchema,
    override val trigger: EventTrigger,
    events: List<EventHolder<*>>?,
    tiles: List<TileHolder<*>>? = null
) : EventHolder<UpdateDataEventSchema>() {
    /**
     * Keeps the schema as it was built. eventSchema rebuilds it with the current nested events
     * and leaves every other field unchanged.
     */
    override var event: UpdateDataEventSchema = event
        protected set
    override val events: List<EventHolder<*>>? = events
    /**
     * UpdateDataEventHolderBuilder never passes tiles, so holders it builds keep this null.
     */
    override val tiles: List<TileHolder<*>>? = tiles

    // Rebuilds the schema with the current state of the nested event holders.
    override val eventSchema: UpdateDataEventSchema get() = event.copy(
        events = events?.immutableMapTo { it.get() }
    )
}
