/*
 * Turns an event schema into its holder. build is an extension on BuilderScope, which lets it call
 * buildEventHolders for the nested events within the same scope.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.networking.set_incoming_data_to_network_params_holder_url

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.BuilderScope
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.event.EventHolderBuilder
import dev.ralvotra.mosaic.core.data.schemas.event.events.networking.SetIncomingDataToNetworkParamsHolderUrlEventSchema

object SetIncomingDataToNetworkParamsHolderUrlEventHolderBuilder
    :
    EventHolderBuilder<SetIncomingDataToNetworkParamsHolderUrlEventSchema,
            SetIncomingDataToNetworkParamsHolderUrlEventHolder> {
    // The id and trigger are copied out, and the whole schema is kept as the base for the holder's
    // eventSchema; tiles stay null.
    override fun BuilderScope.build(eventSchema: SetIncomingDataToNetworkParamsHolderUrlEventSchema) =
        SetIncomingDataToNetworkParamsHolderUrlEventHolder(
            id = eventSchema.id,
            event = eventSchema,
            trigger = eventSchema.trigger,
            events = buildEventHolders(eventSchema.events)
        )
}
