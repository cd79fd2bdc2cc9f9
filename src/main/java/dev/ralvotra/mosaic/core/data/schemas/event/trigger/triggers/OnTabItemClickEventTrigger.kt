package dev.ralvotra.mosaic.core.data.schemas.event.trigger.triggers

import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The tab [tabId] of a tabs tile was clicked.
 */
@Serializable
@SerialName("on_tab_item_click")
data class OnTabItemClickEventTrigger(val tabId: String) : EventTrigger
