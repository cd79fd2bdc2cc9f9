package dev.ralvotra.mosaic.core.data.schemas.event.trigger.triggers

import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A checkbox or a switch was checked.
 */
@Serializable
@SerialName("on_check")
data object OnCheckEventTrigger : EventTrigger
