package dev.ralvotra.mosaic.core.data.schemas.event.trigger.triggers

import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The keyboard's Send action was pressed.
 */
@Serializable
@SerialName("on_keyboard_send")
data object OnKeyboardSendEventTrigger : EventTrigger
