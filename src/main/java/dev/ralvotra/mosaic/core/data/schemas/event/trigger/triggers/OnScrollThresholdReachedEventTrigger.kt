package dev.ralvotra.mosaic.core.data.schemas.event.trigger.triggers

import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A lazy list was scrolled close to its end.
 */
@Serializable
@SerialName("on_scroll_threshold_reached")
data object OnScrollThresholdReachedEventTrigger : EventTrigger
