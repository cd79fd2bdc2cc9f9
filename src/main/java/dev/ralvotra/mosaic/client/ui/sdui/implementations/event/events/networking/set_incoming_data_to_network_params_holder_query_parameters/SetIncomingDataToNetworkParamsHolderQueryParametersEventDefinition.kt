/*
 * Pairs one event schema class with the runner and holder builder used for it, exposing all three
 * through the EventDefinition interface. The runner and builder fields point at the singleton
 * objects themselves, not at new instances.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.networking.set_incoming_data_to_network_params_holder_query_parameters

import dev.ralvotra.mosaic.client.ui.sdui.foundation.definitions.EventDefinition
import dev.ralvotra.mosaic.core.data.schemas.event.events.networking.SetIncomingDataToNetworkParamsHolderQueryParametersEventSchema

import kotlin.reflect.KClass

internal object SetIncomingDataToNetworkParamsHolderQueryParametersEventDefinition: EventDefinition<SetIncomingDataToNetworkParamsHolderQueryParametersEventSchema> {
    override val eventSchemaClass: KClass<SetIncomingDataToNetworkParamsHolderQueryParametersEventSchema> =
        SetIncomingDataToNetworkParamsHolderQueryParametersEventSchema::class
    /**
     * Typed as the concrete runner object rather than a wider interface type, which a Kotlin
     * override may do as long as the type is a subtype.
     */
    override val eventRunner: SetIncomingDataToNetworkParamsHolderQueryParametersEventRunner =
        SetIncomingDataToNetworkParamsHolderQueryParametersEventRunner
    override val eventHolderBuilder: SetIncomingDataToNetworkParamsHolderQueryParametersEventHolderBuilder =
        SetIncomingDataToNetworkParamsHolderQueryParametersEventHolderBuilder
}
