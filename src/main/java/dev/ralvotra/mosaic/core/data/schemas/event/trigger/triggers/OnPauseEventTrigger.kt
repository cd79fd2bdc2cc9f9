package dev.ralvotra.mosaic.core.data.schemas.event.trigger.triggers

import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A screen was paused.
 */
@Serializable
@SerialName("on_pause")
data object OnPauseEventTrigger : EventTrigger
