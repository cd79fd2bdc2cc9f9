package dev.ralvotra.mosaic.core.data.schemas.event.events.networking

import dev.ralvotra.mosaic.core.data.schemas.event.EventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Keeps the incoming data (a string) as the url in the network parameters holder, for a later
 * request whose schema has no url.
 */
@Serializable
@SerialName("set_incoming_data_to_network_params_holder_url")
data class SetIncomingDataToNetworkParamsHolderUrlEventSchema(
    override val id: String,
    override val trigger: EventTrigger,
    override val events: List<EventSchema>? = null
) : EventSchema
