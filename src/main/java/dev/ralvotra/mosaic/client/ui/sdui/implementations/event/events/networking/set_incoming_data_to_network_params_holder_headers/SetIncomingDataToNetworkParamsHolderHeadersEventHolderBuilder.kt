/*
 * Turns a schema into its holder. The id and trigger are taken out of the schema, and the schema
 * itself is kept whole. Its nested events become holders through buildEventHolders, which comes
 * from the BuilderScope receiver. Tiles are not passed, so holders built here have null tiles.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.networking.set_incoming_data_to_network_params_holder_headers

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.BuilderScope
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.event.EventHolderBuilder
import dev.ralvotra.mosaic.core.data.schemas.event.events.networking.SetIncomingDataToNetworkParamsHolderHeadersEventSchema

object SetIncomingDataToNetworkParamsHolderHeadersEventHolderBuilder :
    EventHolderBuilder<SetIncomingDataToNetworkParamsHolderHeadersEventSchema, SetIncomingDataToNetworkParamsHolderHeadersEventHolder> {
    /**
     * An extension on BuilderScope, so it can only be called with such a scope as receiver, which
     * supplies buildEventHolders.
     */
    override fun BuilderScope.build(
        eventSchema: SetIncomingDataToNetworkParamsHolderHeadersEventSchema
    ) = SetIncomingDataToNetworkParamsHolderHeadersEventHolder(
        id = eventSchema.id,
        event = eventSchema,
        trigger = eventSchema.trigger,
        events = buildEventHolders(eventSchema.events)
    )
}
