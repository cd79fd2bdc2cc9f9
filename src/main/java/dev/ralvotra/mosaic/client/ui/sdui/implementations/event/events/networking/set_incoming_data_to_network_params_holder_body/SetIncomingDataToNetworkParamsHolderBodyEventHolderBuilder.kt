/*
 * Turns a schema into its holder by copying the id and trigger out of the schema and keeping the
 * whole schema as the holder's event.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.networking.set_incoming_data_to_network_params_holder_body

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.BuilderScope
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.event.EventHolderBuilder
import dev.ralvotra.mosaic.core.data.schemas.event.events.networking.SetIncomingDataToNetworkParamsHolderBodyEventSchema

object SetIncomingDataToNetworkParamsHolderBodyEventHolderBuilder :
    EventHolderBuilder<SetIncomingDataToNetworkParamsHolderBodyEventSchema, SetIncomingDataToNetworkParamsHolderBodyEventHolder> {
    override fun BuilderScope.build(eventSchema: SetIncomingDataToNetworkParamsHolderBodyEventSchema): SetIncomingDataToNetworkParamsHolderBodyEventHolder {
        return SetIncomingDataToNetworkParamsHolderBodyEventHolder(
            id = eventSchema.id,
            event = eventSchema,
            trigger = eventSchema.trigger,
            events = buildEventHolders(eventSchema.events)
        )
    }
}
