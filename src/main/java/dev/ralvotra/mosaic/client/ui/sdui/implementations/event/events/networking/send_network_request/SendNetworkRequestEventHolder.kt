/*
 * Wraps a SendNetworkRequest event schema together with holders for its nested events, and
 * rebuilds an up-to-date schema from them when read.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.networking.send_network_request

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.event.EventHolder
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.tile.TileHolder
import dev.ralvotra.mosaic.core.data.schemas.event.events.networking.SendNetworkRequestEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger
import dev.ralvotra.mosaic.core.extensions.immutableMapTo

/**
 * Holder for SendNetworkRequest events.
 */
class SendNetworkRequestEventHolder(
    override val id: String,
    override var event: SendNetworkRequestEventSchema,
    override val trigger: EventTrigger,
    override val events: List<EventHolder<*>>?,
    override val tiles: List<TileHolder<*>>? = null,
) : EventHolder<SendNetworkRequestEventSchema>() {
    
    /**
     * Computed on every read: copies the stored event with its events replaced by each child
     * holder's get() result, so child changes appear; null events gives a copy with null events.
     */
    override val eventSchema: SendNetworkRequestEventSchema
        get() = event.copy(
            events = events?.immutableMapTo { 
                it.get() 
            }
        )
}
