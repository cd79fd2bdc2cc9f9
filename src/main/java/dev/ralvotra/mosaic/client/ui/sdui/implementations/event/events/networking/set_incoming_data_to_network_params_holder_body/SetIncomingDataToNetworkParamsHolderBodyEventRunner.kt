/*
 * Stores whatever data reached this event as the request body in the shared
 * NetworkParametersHolder, replacing any earlier body, and passes the same data on with onSuccess.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.networking.set_incoming_data_to_network_params_holder_body

import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.EventRunner
import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.EventRunningScope
import dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.networking.NetworkParametersHolder
import dev.ralvotra.mosaic.core.data.schemas.event.events.networking.SetIncomingDataToNetworkParamsHolderBodyEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTriggers

/** Keeps the incoming data, whatever it is, as the body. */
object SetIncomingDataToNetworkParamsHolderBodyEventRunner : EventRunner<SetIncomingDataToNetworkParamsHolderBodyEventSchema> {
    override suspend fun EventRunningScope.runEvent(event: SetIncomingDataToNetworkParamsHolderBodyEventSchema) {
        // No type check is made, so null or any other value is accepted and this event never fires
        // onFailure.
        get<NetworkParametersHolder>().body = incomingData
        onTrigger(EventTriggers.onSuccess(), incomingData)
    }
}
