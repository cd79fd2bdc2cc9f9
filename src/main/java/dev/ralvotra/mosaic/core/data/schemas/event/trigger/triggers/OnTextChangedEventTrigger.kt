package dev.ralvotra.mosaic.core.data.schemas.event.trigger.triggers

import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The text of a text field changed; the text is the data.
 */
@Serializable
@SerialName("on_text_changed")
data object OnTextChangedEventTrigger : EventTrigger
