package dev.ralvotra.mosaic.core.data.schemas.event.events.navigation

import dev.ralvotra.mosaic.core.data.schemas.event.EventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Clears the back stack of the navigator [navigatorId] (null is the program's main navigator) and
 * opens the screen [destination]. With [launchSingleTop], nothing happens when [destination] is
 * already on top.
 */
@Serializable
@SerialName("navigate_clearing_stack")
data class NavigateClearingStackEventSchema(
    override val id: String,
    override val trigger: EventTrigger,
    override val events: List<EventSchema>? = null,
    val destination: String,
    val navigatorId: String? = null,
    val navigationData: NavigationData? = null,
    val launchSingleTop: Boolean = true
) : EventSchema
