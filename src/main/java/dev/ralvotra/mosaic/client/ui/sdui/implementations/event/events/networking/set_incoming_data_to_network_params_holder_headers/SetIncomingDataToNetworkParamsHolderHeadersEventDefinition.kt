/*
 * Binds the SetIncomingDataToNetworkParamsHolderHeaders event schema type to the runner and holder
 * builder that handle it, as one EventDefinition singleton.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.networking.set_incoming_data_to_network_params_holder_headers

import dev.ralvotra.mosaic.client.ui.sdui.foundation.definitions.EventDefinition
import dev.ralvotra.mosaic.core.data.schemas.event.events.networking.SetIncomingDataToNetworkParamsHolderHeadersEventSchema

object SetIncomingDataToNetworkParamsHolderHeadersEventDefinition :
    EventDefinition<SetIncomingDataToNetworkParamsHolderHeadersEventSchema> {
    /**
     * Class reference of the schema this definition covers, the same type the holder builder below
     * is declared for.
     */
    override val eventSchemaClass = SetIncomingDataToNetworkParamsHolderHeadersEventSchema::class
    override val eventRunner = SetIncomingDataToNetworkParamsHolderHeadersEventRunner
    /**
     * Builder object that turns a schema of this type into a
     * SetIncomingDataToNetworkParamsHolderHeadersEventHolder.
     */
    override val eventHolderBuilder = SetIncomingDataToNetworkParamsHolderHeadersEventHolderBuilder
}
