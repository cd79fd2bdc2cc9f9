package dev.ralvotra.mosaic.core.data.schemas.event.trigger.triggers

import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A checkbox or a switch changed its state.
 */
@Serializable
@SerialName("on_check_changed")
data object OnCheckChangedEventTrigger : EventTrigger
