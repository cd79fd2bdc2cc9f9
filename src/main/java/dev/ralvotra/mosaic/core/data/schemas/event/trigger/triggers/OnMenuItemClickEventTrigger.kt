package dev.ralvotra.mosaic.core.data.schemas.event.trigger.triggers

import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The item [itemId] of a menu was clicked.
 */
@Serializable
@SerialName("on_menu_item_click")
data class OnMenuItemClickEventTrigger(val itemId: String) : EventTrigger
