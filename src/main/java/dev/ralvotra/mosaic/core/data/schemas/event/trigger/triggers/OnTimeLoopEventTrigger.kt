package dev.ralvotra.mosaic.core.data.schemas.event.trigger.triggers

import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One round of a time loop passed.
 */
@Serializable
@SerialName("on_time_loop")
data object OnTimeLoopEventTrigger : EventTrigger
