package dev.ralvotra.mosaic.core.data.schemas.event.trigger.triggers

import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A countdown timer ticked; the time left is the data.
 */
@Serializable
@SerialName("on_time_tick")
data object OnTimeTickEventTrigger : EventTrigger
