package dev.ralvotra.mosaic.core.data.schemas.event.trigger.triggers

import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The keyboard's Next action was pressed.
 */
@Serializable
@SerialName("on_keyboard_next")
data object OnKeyboardNextEventTrigger : EventTrigger
