package dev.ralvotra.mosaic.core.data.schemas.event.events.navigation

import dev.ralvotra.mosaic.core.data.schemas.event.EventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Goes back one screen in the navigator [navigatorId]; null is the program's main navigator.
 */
@Serializable
@SerialName("navigate_up")
data class NavigateUpEventSchema(
    override val id: String,
    override val trigger: EventTrigger,
    override val events: List<EventSchema>? = null,
    val navigatorId: String? = null
) : EventSchema
