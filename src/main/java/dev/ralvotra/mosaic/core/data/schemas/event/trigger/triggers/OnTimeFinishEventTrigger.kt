package dev.ralvotra.mosaic.core.data.schemas.event.trigger.triggers

import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A countdown timer ran out.
 */
@Serializable
@SerialName("on_time_finish")
data object OnTimeFinishEventTrigger : EventTrigger
