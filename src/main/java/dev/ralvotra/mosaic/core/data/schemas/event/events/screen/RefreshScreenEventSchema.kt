package dev.ralvotra.mosaic.core.data.schemas.event.events.screen

import dev.ralvotra.mosaic.core.data.schemas.event.EventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.data.HttpMethodSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Fetches the current screen from the server again and shows it (or its failure state).
 */
@Serializable
@SerialName("refresh_screen")
data class RefreshScreenEventSchema(
    override val id: String,
    override val trigger: EventTrigger,
    override val events: List<EventSchema>? = null,
    val headers: Map<String, String>? = null,
    val body: JsonElement? = null,
    val method: HttpMethodSchema = HttpMethodSchema.GET,
    val timeoutMillis: Long? = null
) : EventSchema
