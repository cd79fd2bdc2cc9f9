package dev.ralvotra.mosaic.core.data.schemas.event.trigger.triggers

import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An overlay or a tile came on screen.
 */
@Serializable
@SerialName("on_display")
data object OnDisplayEventTrigger : EventTrigger
