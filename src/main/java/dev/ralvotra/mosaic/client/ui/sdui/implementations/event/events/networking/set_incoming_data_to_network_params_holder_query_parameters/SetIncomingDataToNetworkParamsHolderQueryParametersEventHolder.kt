/*
 * Holds one event taken from a schema, along with holders for its nested events. The stored event
 * can be reassigned. eventSchema is rebuilt on every read: it copies the stored event and replaces
 * its nested events with the values from get() on each child holder.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.networking.set_incoming_data_to_network_params_holder_query_parameters

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.event.EventHolder
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.tile.TileHolder
import dev.ralvotra.mosaic.core.data.schemas.event.events.networking.SetIncomingDataToNetworkParamsHolderQueryParametersEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger
import dev.ralvotra.mosaic.core.extensions.immutableMapTo

class SetIncomingDataToNetworkParamsHolderQueryParametersEventHolder internal constructor(
	override val id: String,
	override var event: SetIncomingDataToNetworkParamsHolderQueryParametersEventSchema,
	override val trigger: EventTrigger,
	override val events: List<EventHolder<*>>?,
	override val tiles: List<TileHolder<*>>? = null
) : EventHolder<SetIncomingDataToNetworkParamsHolderQueryParametersEventSchema>() {
	/**
	 * When events is null, the copy gets null events, not an empty list.
	 */
	override val eventSchema: SetIncomingDataToNetworkParamsHolderQueryParametersEventSchema
		get() = event.copy(
			events = events?.immutableMapTo { it.get() }
		)
}
