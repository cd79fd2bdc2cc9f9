package dev.ralvotra.mosaic.core.data.schemas.event.trigger.triggers

import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A tile was clicked.
 */
@Serializable
@SerialName("on_click")
data object OnClickEventTrigger : EventTrigger
