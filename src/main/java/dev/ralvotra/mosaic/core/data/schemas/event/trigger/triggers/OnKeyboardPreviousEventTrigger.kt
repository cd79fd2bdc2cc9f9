package dev.ralvotra.mosaic.core.data.schemas.event.trigger.triggers

import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The keyboard's Previous action was pressed.
 */
@Serializable
@SerialName("on_keyboard_previous")
data object OnKeyboardPreviousEventTrigger : EventTrigger
