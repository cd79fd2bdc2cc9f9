/*
 * Ties the SetIncomingDataToNetworkParamsHolderUrl event schema to its runner and to its holder
 * builder, as one stateless singleton of the EventDefinition contract.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.networking.set_incoming_data_to_network_params_holder_url

import dev.ralvotra.mosaic.client.ui.sdui.foundation.definitions.EventDefinition
import dev.ralvotra.mosaic.core.data.schemas.event.events.networking.SetIncomingDataToNetworkParamsHolderUrlEventSchema

import kotlin.reflect.KClass

object SetIncomingDataToNetworkParamsHolderUrlEventDefinition :
    EventDefinition<SetIncomingDataToNetworkParamsHolderUrlEventSchema> {
    /**
     * Gives the schema type at runtime, which the generic parameter alone can't supply because of
     * type erasure.
     */
    override val eventSchemaClass: KClass<SetIncomingDataToNetworkParamsHolderUrlEventSchema> =
        SetIncomingDataToNetworkParamsHolderUrlEventSchema::class
    /**
     * Both properties reference existing singletons rather than creating new instances, and they
     * are typed as the concrete classes.
     */
    override val eventRunner: SetIncomingDataToNetworkParamsHolderUrlEventRunner =
        SetIncomingDataToNetworkParamsHolderUrlEventRunner
    override val eventHolderBuilder: SetIncomingDataToNetworkParamsHolderUrlEventHolderBuilder =
        SetIncomingDataToNetworkParamsHolderUrlEventHolderBuilder
}
