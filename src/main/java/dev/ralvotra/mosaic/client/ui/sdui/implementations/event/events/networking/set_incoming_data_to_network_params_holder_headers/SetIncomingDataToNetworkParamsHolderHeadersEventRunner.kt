/*
 * Turns the incoming map into text-valued headers, stores them in the shared
 * NetworkParametersHolder in place of earlier ones, and passes the converted map on with
 * onSuccess.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.networking.set_incoming_data_to_network_params_holder_headers

import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.EventRunner
import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.EventRunningScope
import dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.networking.NetworkParametersHolder
import dev.ralvotra.mosaic.core.data.schemas.event.events.networking.SetIncomingDataToNetworkParamsHolderHeadersEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTriggers

/** Keeps the incoming map as the headers, each value as text; onFailure when the incoming data is no map. */
object SetIncomingDataToNetworkParamsHolderHeadersEventRunner : EventRunner<SetIncomingDataToNetworkParamsHolderHeadersEventSchema> {
    override suspend fun EventRunningScope.runEvent(event: SetIncomingDataToNetworkParamsHolderHeadersEventSchema) {
        // Values go through toString, so {"n": 1, "f": true} becomes {"n": "1", "f": "true"}.
        val headers = asMapAny(incomingData)?.mapValues { it.value.toString() }
            ?: return onTrigger(EventTriggers.onFailure(), incomingData)
        // Reached only when the data was a map; otherwise the earlier headers stay and onFailure
        // got the raw data.
        get<NetworkParametersHolder>().headers = headers
        onTrigger(EventTriggers.onSuccess(), headers)
    }
}
