/*
 * Holds one send-data event in the client UI tree: its stored schema, its trigger and holders for
 * any nested events. On each read, eventSchema copies the stored event and swaps in the nested
 * holders' current schemas, so changes made through those holders show up there.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.data.send_data

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.event.EventHolder
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.tile.TileHolder
import dev.ralvotra.mosaic.core.data.schemas.event.events.data.SendDataEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger
import dev.ralvotra.mosaic.core.extensions.immutableMapTo

/**
 * When events is null, eventSchema also gets null events rather than an empty list, because the
 * safe call skips the mapping.
 */
class SendDataEventHolder(
    override val id: String,
    override var event: SendDataEventSchema,
    override val trigger: EventTrigger,
    override val events: List<EventHolder<*>>?,
    override val tiles: List<TileHolder<*>>? = null
) : EventHolder<SendDataEventSchema>() {

    // Rebuilds the schema with the current state of the nested event holders
    override val eventSchema: SendDataEventSchema
        get() = event.copy(
            events = events?.immutableMapTo { it.get() }
        )
}
