package dev.ralvotra.mosaic.core.data.schemas.event.trigger.triggers

import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A screen started.
 */
@Serializable
@SerialName("on_screen_start")
data object OnScreenStartEventTrigger : EventTrigger
