package dev.ralvotra.mosaic.core.data.schemas.event.trigger.triggers

import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The leading icon of a text field was clicked.
 */
@Serializable
@SerialName("on_leading_icon_click")
data object OnLeadingIconClickEventTrigger : EventTrigger
