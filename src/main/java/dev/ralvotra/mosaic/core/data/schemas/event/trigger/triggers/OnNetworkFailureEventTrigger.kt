package dev.ralvotra.mosaic.core.data.schemas.event.trigger.triggers

import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A request was answered with a failure status [code].
 */
@Serializable
@SerialName("on_network_failure")
data class OnNetworkFailureEventTrigger(val code: Int) : EventTrigger
