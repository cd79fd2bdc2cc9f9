package dev.ralvotra.mosaic.core.data.schemas.event.trigger.triggers

import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A pull to refresh tile was pulled.
 */
@Serializable
@SerialName("on_pull")
data object OnPullEventTrigger : EventTrigger
