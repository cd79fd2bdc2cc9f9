package dev.ralvotra.mosaic.core.data.schemas.event.events.navigation

import dev.ralvotra.mosaic.core.data.schemas.event.EventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Opens the screen [destination] in the navigator [navigatorId] (null is the program's main
 * navigator), after popping the back stack up to [popUpTo] when set. With [launchSingleTop],
 * nothing happens when [destination] is already on top.
 */
@Serializable
@SerialName("navigate")
data class NavigateEventSchema(
    override val id: String,
    override val trigger: EventTrigger,
    override val events: List<EventSchema>? = null,
    val destination: String,
    val navigatorId: String? = null,
    val navigationData: NavigationData? = null,
    val popUpTo: PopUpTo? = null,
    val launchSingleTop: Boolean = true
) : EventSchema {

    /** Entries above the latest [target] are popped, and [target] itself too when [inclusive]. */
    @Serializable
    data class PopUpTo(
        val target: String,
        val inclusive: Boolean = false
    )
}
