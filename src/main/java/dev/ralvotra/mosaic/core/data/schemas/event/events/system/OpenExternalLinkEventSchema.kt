package dev.ralvotra.mosaic.core.data.schemas.event.events.system

import dev.ralvotra.mosaic.core.data.schemas.event.EventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Opens [url] outside the program, in the system's browser.
 */
@Serializable
@SerialName("open_external_link")
data class OpenExternalLinkEventSchema(
    override val id: String,
    override val trigger: EventTrigger,
    override val events: List<EventSchema>? = null,
    val url: String
) : EventSchema
