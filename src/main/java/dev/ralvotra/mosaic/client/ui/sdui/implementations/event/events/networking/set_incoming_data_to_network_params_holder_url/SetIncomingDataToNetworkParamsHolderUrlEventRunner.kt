/*
 * Stores the incoming string as the url in the shared NetworkParametersHolder and passes it on
 * with onSuccess; the text is kept as given, with no parsing.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.networking.set_incoming_data_to_network_params_holder_url

import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.EventRunner
import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.EventRunningScope
import dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.networking.NetworkParametersHolder
import dev.ralvotra.mosaic.core.data.schemas.event.events.networking.SetIncomingDataToNetworkParamsHolderUrlEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTriggers

/** Keeps the incoming string as the url; onFailure when the incoming data is no string. */
object SetIncomingDataToNetworkParamsHolderUrlEventRunner : EventRunner<SetIncomingDataToNetworkParamsHolderUrlEventSchema> {
    override suspend fun EventRunningScope.runEvent(event: SetIncomingDataToNetworkParamsHolderUrlEventSchema) {
        // Only a String passes; null, a map or a number fires onFailure with that data and leaves
        // the earlier url in place.
        val url = incomingData as? String ?: return onTrigger(EventTriggers.onFailure(), incomingData)
        get<NetworkParametersHolder>().url = url
        onTrigger(EventTriggers.onSuccess(), url)
    }
}
