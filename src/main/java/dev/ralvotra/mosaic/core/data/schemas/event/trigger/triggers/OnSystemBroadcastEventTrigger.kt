package dev.ralvotra.mosaic.core.data.schemas.event.trigger.triggers

import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A system broadcast [broadcastId] arrived; its data is the data.
 */
@Serializable
@SerialName("on_system_broadcast")
data class OnSystemBroadcastEventTrigger(val broadcastId: String) : EventTrigger
