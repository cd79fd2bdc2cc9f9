package dev.ralvotra.mosaic.core.data.schemas.event.trigger.triggers

import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The item [itemId] of a navigation bar was clicked.
 */
@Serializable
@SerialName("on_navigation_bar_item_click")
data class OnNavigationBarItemClickEventTrigger(val itemId: String) : EventTrigger
