package dev.ralvotra.mosaic.core.data.schemas.event.trigger.triggers

import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A time was picked; the time is the data.
 */
@Serializable
@SerialName("on_time_selected")
data object OnTimeSelectedEventTrigger : EventTrigger
