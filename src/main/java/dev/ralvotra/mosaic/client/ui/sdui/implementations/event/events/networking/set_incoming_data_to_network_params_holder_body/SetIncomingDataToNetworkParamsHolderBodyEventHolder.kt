/*
 * Wraps an event schema together with holders for its child events, and rebuilds a current schema
 * from them each time eventSchema is read.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.networking.set_incoming_data_to_network_params_holder_body

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.event.EventHolder
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.tile.TileHolder
import dev.ralvotra.mosaic.core.data.schemas.event.events.networking.SetIncomingDataToNetworkParamsHolderBodyEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger
import dev.ralvotra.mosaic.core.extensions.immutableMapTo

/**
 * Tiles default to null, and the builder in this package never sets them.
 */
class SetIncomingDataToNetworkParamsHolderBodyEventHolder(
    override val id: String,
    override var event: SetIncomingDataToNetworkParamsHolderBodyEventSchema,
    override val trigger: EventTrigger,
    override val events: List<EventHolder<*>>?,
    override val tiles: List<TileHolder<*>>? = null
) : EventHolder<SetIncomingDataToNetworkParamsHolderBodyEventSchema>() {
    /**
     * Computed on every read: copies the stored event and replaces its events list with each child
     * holder's get() result, so a reassigned event is picked up; a null events list stays null.
     */
    override val eventSchema: SetIncomingDataToNetworkParamsHolderBodyEventSchema
        get() = event.copy(
            events = events?.immutableMapTo { it.get() }
        )
}
