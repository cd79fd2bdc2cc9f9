package dev.ralvotra.mosaic.core.data.schemas.event.trigger.triggers

import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An event failed; the error or the data it had is the data.
 */
@Serializable
@SerialName("on_failure")
data object OnFailureEventTrigger : EventTrigger
