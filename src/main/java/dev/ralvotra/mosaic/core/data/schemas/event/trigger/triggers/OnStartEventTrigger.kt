package dev.ralvotra.mosaic.core.data.schemas.event.trigger.triggers

import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An event began its work.
 */
@Serializable
@SerialName("on_start")
data object OnStartEventTrigger : EventTrigger
