package dev.ralvotra.mosaic.core.data.schemas.event.events.popup

import dev.ralvotra.mosaic.core.data.schemas.event.EventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Shows the popup tile [popupId] when it is hidden, and hides it when it is shown.
 */
@Serializable
@SerialName("toggle_popup")
data class TogglePopupEventSchema(
    override val id: String,
    override val trigger: EventTrigger,
    override val events: List<EventSchema>? = null,
    val popupId: String
) : EventSchema
