package dev.ralvotra.mosaic.core.data.schemas.event.events.overlays.navigation_drawer

import dev.ralvotra.mosaic.core.data.schemas.event.EventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Opens the screen's navigation drawer.
 */
@Serializable
@SerialName("display_navigation_drawer")
data class DisplayNavigationDrawerEventSchema(
    override val id: String,
    override val trigger: EventTrigger,
    override val events: List<EventSchema>? = null
) : EventSchema
