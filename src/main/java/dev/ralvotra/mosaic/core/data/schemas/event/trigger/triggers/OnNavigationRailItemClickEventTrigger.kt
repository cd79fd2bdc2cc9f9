package dev.ralvotra.mosaic.core.data.schemas.event.trigger.triggers

import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The item [itemId] of a navigation rail was clicked.
 */
@Serializable
@SerialName("on_navigation_rail_item_click")
data class OnNavigationRailItemClickEventTrigger(val itemId: String) : EventTrigger
