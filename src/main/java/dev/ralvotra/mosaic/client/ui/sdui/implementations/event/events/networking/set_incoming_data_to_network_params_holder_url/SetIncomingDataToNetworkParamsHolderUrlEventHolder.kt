/*
 * Wraps one event schema together with holders for its nested events. Reading eventSchema rebuilds
 * the schema from those holders, so changes in the nested holders show up in it. Instances come
 * from the matching holder builder.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.networking.set_incoming_data_to_network_params_holder_url

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.event.EventHolder
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.tile.TileHolder
import dev.ralvotra.mosaic.core.data.schemas.event.events.networking.SetIncomingDataToNetworkParamsHolderUrlEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger
import dev.ralvotra.mosaic.core.extensions.immutableMapTo

class SetIncomingDataToNetworkParamsHolderUrlEventHolder(
    override val id: String,
    protected override var event: SetIncomingDataToNetworkParamsHolderUrlEventSchema,
    override val trigger: EventTrigger,
    protected override val events: List<EventHolder<*>>?,
    protected override val tiles: List<TileHolder<*>>? = null,
) : EventHolder<SetIncomingDataToNetworkParamsHolderUrlEventSchema>() {
    // Rebuilds the schema with the current state of the nested event holders.
    override val eventSchema: SetIncomingDataToNetworkParamsHolderUrlEventSchema
        get() = event.copy(events = events?.immutableMapTo { it.get() })
}
