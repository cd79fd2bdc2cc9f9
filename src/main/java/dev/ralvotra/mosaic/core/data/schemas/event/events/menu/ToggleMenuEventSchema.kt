package dev.ralvotra.mosaic.core.data.schemas.event.events.menu

import dev.ralvotra.mosaic.core.data.schemas.event.EventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Opens the menu tile [menuId] when it is closed, and closes it when it is open.
 */
@Serializable
@SerialName("toggle_menu")
data class ToggleMenuEventSchema(
    override val id: String,
    override val trigger: EventTrigger,
    override val events: List<EventSchema>? = null,
    val menuId: String
) : EventSchema
