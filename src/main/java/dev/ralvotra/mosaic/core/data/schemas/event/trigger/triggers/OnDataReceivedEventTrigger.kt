package dev.ralvotra.mosaic.core.data.schemas.event.trigger.triggers

import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Data handed over through the data mailer was found.
 */
@Serializable
@SerialName("on_data_received")
data object OnDataReceivedEventTrigger : EventTrigger
