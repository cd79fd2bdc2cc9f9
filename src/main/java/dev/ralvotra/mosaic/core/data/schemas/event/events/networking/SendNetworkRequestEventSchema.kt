package dev.ralvotra.mosaic.core.data.schemas.event.events.networking

import dev.ralvotra.mosaic.core.data.schemas.event.EventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.data.HttpMethodSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Sends a request to [url] and hands on the answer's body (JSON as plain values, anything else as
 * bytes). [body] is sent as JSON. A null [url] or [body] is taken from the NetworkParametersHolder.
 */
@Serializable
@SerialName("send_network_request")
data class SendNetworkRequestEventSchema(
    override val id: String,
    override val trigger: EventTrigger,
    override val events: List<EventSchema>? = null,
    val url: String? = null,
    val headers: Map<String, String>? = null,
    val body: JsonElement? = null,
    val method: HttpMethodSchema = HttpMethodSchema.GET,
    val timeoutMillis: Long? = null
) : EventSchema
