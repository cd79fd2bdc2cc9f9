package dev.ralvotra.mosaic.core.data.schemas.event.trigger.triggers

import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A date picker closed.
 */
@Serializable
@SerialName("on_date_picker_close")
data object OnDatePickerCloseEventTrigger : EventTrigger
