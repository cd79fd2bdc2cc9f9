/*
 * Wraps a broadcast-to-system schema in a holder that keeps holders for its nested events. The
 * schema handed out is rebuilt from the stored one, with the nested events replaced by what their
 * holders return at that moment.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.system.broadcast_to_system

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.event.EventHolder
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.tile.TileHolder
import dev.ralvotra.mosaic.core.data.schemas.event.events.system.BroadcastToSystemEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger
import dev.ralvotra.mosaic.core.extensions.immutableMapTo

class BroadcastToSystemEventHolder(
    override val id: String,
    override var event: BroadcastToSystemEventSchema,
    override val trigger: EventTrigger,
    override val events: List<EventHolder<*>>?,
    override val tiles: List<TileHolder<*>>? = null,
) : EventHolder<BroadcastToSystemEventSchema>() {
    /**
     * Recomputed on every read. When events is null, the copy gets null events as well.
     */
    override val eventSchema
        get() = event.copy(events = events?.immutableMapTo { it.get() })
}
