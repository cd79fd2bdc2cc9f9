package dev.ralvotra.mosaic.core.data.schemas.event.trigger.triggers

import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A checkbox or a switch was unchecked.
 */
@Serializable
@SerialName("on_uncheck")
data object OnUncheckEventTrigger : EventTrigger
