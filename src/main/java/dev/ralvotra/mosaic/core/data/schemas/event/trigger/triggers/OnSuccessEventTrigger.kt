package dev.ralvotra.mosaic.core.data.schemas.event.trigger.triggers

import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An event ended well; its result, if any, is the data.
 */
@Serializable
@SerialName("on_success")
data object OnSuccessEventTrigger : EventTrigger
