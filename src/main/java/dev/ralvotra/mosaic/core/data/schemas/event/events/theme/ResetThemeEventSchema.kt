package dev.ralvotra.mosaic.core.data.schemas.event.events.theme

import dev.ralvotra.mosaic.core.data.schemas.event.EventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Goes back to the program's own colour schemes.
 */
@Serializable
@SerialName("reset_theme")
data class ResetThemeEventSchema(
    override val id: String,
    override val trigger: EventTrigger,
    override val events: List<EventSchema>? = null
) : EventSchema
