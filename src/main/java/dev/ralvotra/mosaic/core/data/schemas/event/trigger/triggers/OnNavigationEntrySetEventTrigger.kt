package dev.ralvotra.mosaic.core.data.schemas.event.trigger.triggers

import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A nested navigation graph now shows the screen [screenId].
 */
@Serializable
@SerialName("on_navigation_entry_set")
data class OnNavigationEntrySetEventTrigger(val screenId: String) : EventTrigger
