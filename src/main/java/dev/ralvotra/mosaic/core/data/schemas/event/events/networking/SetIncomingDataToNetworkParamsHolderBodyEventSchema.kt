package dev.ralvotra.mosaic.core.data.schemas.event.events.networking

import dev.ralvotra.mosaic.core.data.schemas.event.EventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Keeps the incoming data as the body in the network parameters holder, for a later request.
 */
@Serializable
@SerialName("set_incoming_data_to_network_params_holder_body")
data class SetIncomingDataToNetworkParamsHolderBodyEventSchema(
    override val id: String,
    override val trigger: EventTrigger,
    override val events: List<EventSchema>? = null
) : EventSchema
