package dev.ralvotra.mosaic.core.data.schemas.event.trigger.triggers

import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A tile was long-pressed.
 */
@Serializable
@SerialName("on_long_press")
data object OnLongPressEventTrigger : EventTrigger
