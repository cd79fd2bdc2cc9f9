package dev.ralvotra.mosaic.core.data.schemas.event.trigger.triggers

import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A radio button was selected.
 */
@Serializable
@SerialName("on_select")
data object OnSelectEventTrigger : EventTrigger
