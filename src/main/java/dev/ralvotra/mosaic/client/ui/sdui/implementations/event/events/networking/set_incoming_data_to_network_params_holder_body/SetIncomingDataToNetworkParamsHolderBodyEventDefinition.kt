/*
 * Binds one event schema class to the runner object and the holder builder object that handle it,
 * exposing all three through a single EventDefinition singleton.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.networking.set_incoming_data_to_network_params_holder_body

import dev.ralvotra.mosaic.client.ui.sdui.foundation.definitions.EventDefinition
import dev.ralvotra.mosaic.core.data.schemas.event.events.networking.SetIncomingDataToNetworkParamsHolderBodyEventSchema

object SetIncomingDataToNetworkParamsHolderBodyEventDefinition :
    EventDefinition<SetIncomingDataToNetworkParamsHolderBodyEventSchema> {
    /**
     * A class reference, not an instance, naming which schema type this definition covers.
     */
    override val eventSchemaClass = SetIncomingDataToNetworkParamsHolderBodyEventSchema::class
    override val eventRunner = SetIncomingDataToNetworkParamsHolderBodyEventRunner
    override val eventHolderBuilder = SetIncomingDataToNetworkParamsHolderBodyEventHolderBuilder
}
