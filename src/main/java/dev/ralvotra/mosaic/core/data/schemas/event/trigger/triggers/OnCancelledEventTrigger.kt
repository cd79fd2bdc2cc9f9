package dev.ralvotra.mosaic.core.data.schemas.event.trigger.triggers

import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The user dismissed a picker or a dialog, or a download was cancelled.
 */
@Serializable
@SerialName("on_cancelled")
data object OnCancelledEventTrigger : EventTrigger
