/*
 * Wraps one schema in a holder that keeps its id, trigger, optional child event holders and
 * optional tile holders. Reading eventSchema rebuilds the schema on each access from the stored
 * schema plus whatever each child holder's get() returns at that moment.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.networking.set_incoming_data_to_network_params_holder_headers

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.event.EventHolder
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.tile.TileHolder
import dev.ralvotra.mosaic.core.data.schemas.event.events.networking.SetIncomingDataToNetworkParamsHolderHeadersEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger
import dev.ralvotra.mosaic.core.extensions.immutableMapTo

/**
 * The tiles parameter defaults to null, and the builder in this package leaves it unset.
 */
class SetIncomingDataToNetworkParamsHolderHeadersEventHolder(
    override val id: String,
    protected override var event: SetIncomingDataToNetworkParamsHolderHeadersEventSchema,
    override val trigger: EventTrigger,
    protected override val events: List<EventHolder<*>>?,
    protected override val tiles: List<TileHolder<*>>? = null
) : EventHolder<SetIncomingDataToNetworkParamsHolderHeadersEventSchema>() {
    /**
     * Each read returns a copy of event with only its events replaced by the children's get()
     * results. A null events holder list gives null events, even if the stored schema had some.
     */
    override val eventSchema: SetIncomingDataToNetworkParamsHolderHeadersEventSchema
        get() = event.copy(
            events = events?.immutableMapTo { it.get() }
        )
}
