/*
 * Keeps a remove-data event and holders for its nested events. Reading eventSchema merges the two
 * back into one schema.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.data.remove_data

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.event.EventHolder
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.tile.TileHolder
import dev.ralvotra.mosaic.core.data.schemas.event.events.data.RemoveDataEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger
import dev.ralvotra.mosaic.core.extensions.immutableMapTo

/**
 * Internal, like its definition. tiles stays null unless a caller passes it.
 */
internal class RemoveDataEventHolder(
    override val id: String,
    override var event: RemoveDataEventSchema,
    override val trigger: EventTrigger,
    override val events: List<EventHolder<*>>?,
    override val tiles: List<TileHolder<*>>? = null
) : EventHolder<RemoveDataEventSchema>() {
    /** Rebuilt on each read, with the nested events as their holders have them now. */
    override val eventSchema: RemoveDataEventSchema
        get() = event.copy(events = events?.immutableMapTo { it.get() })
}
