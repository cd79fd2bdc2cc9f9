/*
 * Turns a schema into its holder. The id, the trigger and the schema itself are passed across, and
 * nested event schemas become holders through the builder scope's buildEventHolders.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.networking.set_incoming_data_to_network_params_holder_query_parameters

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.BuilderScope
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.event.EventHolderBuilder
import dev.ralvotra.mosaic.core.data.schemas.event.events.networking.SetIncomingDataToNetworkParamsHolderQueryParametersEventSchema

internal object SetIncomingDataToNetworkParamsHolderQueryParametersEventHolderBuilder : EventHolderBuilder<SetIncomingDataToNetworkParamsHolderQueryParametersEventSchema, SetIncomingDataToNetworkParamsHolderQueryParametersEventHolder> {
	/**
	 * Being a BuilderScope extension, build can only run with a scope as receiver, and that scope
	 * supplies buildEventHolders.
	 */
	override fun BuilderScope.build(eventSchema: SetIncomingDataToNetworkParamsHolderQueryParametersEventSchema): SetIncomingDataToNetworkParamsHolderQueryParametersEventHolder {
		// tiles is not passed here, so it keeps its default of null.
		return SetIncomingDataToNetworkParamsHolderQueryParametersEventHolder(
			id = eventSchema.id,
			event = eventSchema,
			trigger = eventSchema.trigger,
			events = buildEventHolders(eventSchema.events)
		)
	}
}
