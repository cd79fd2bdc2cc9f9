/*
 * Turns the incoming map into text-valued query parameters and stores them in the shared
 * NetworkParametersHolder, replacing the whole earlier set rather than merging into it.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.networking.set_incoming_data_to_network_params_holder_query_parameters

import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.EventRunner
import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.EventRunningScope
import dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.networking.NetworkParametersHolder
import dev.ralvotra.mosaic.core.data.schemas.event.events.networking.SetIncomingDataToNetworkParamsHolderQueryParametersEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTriggers

/** Keeps the incoming map as the query parameters, each value as text; onFailure when the incoming data is no map. */
internal object SetIncomingDataToNetworkParamsHolderQueryParametersEventRunner : EventRunner<SetIncomingDataToNetworkParamsHolderQueryParametersEventSchema> {
    override suspend fun EventRunningScope.runEvent(event: SetIncomingDataToNetworkParamsHolderQueryParametersEventSchema) {
        // Each value becomes its toString text, so {"page": 2} gives {"page": "2"}; data that
        // isn't a map fires onFailure with the data as it came.
        val queryParameters = asMapAny(incomingData)?.mapValues { it.value.toString() }
            ?: return onTrigger(EventTriggers.onFailure(), incomingData)
        get<NetworkParametersHolder>().queryParameters = queryParameters
        // The converted map, not the raw one, is what later events receive.
        onTrigger(EventTriggers.onSuccess(), queryParameters)
    }
}
