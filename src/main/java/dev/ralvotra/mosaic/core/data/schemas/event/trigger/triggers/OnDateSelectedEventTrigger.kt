package dev.ralvotra.mosaic.core.data.schemas.event.trigger.triggers

import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A date was picked; the date is the data.
 */
@Serializable
@SerialName("on_date_selected")
data object OnDateSelectedEventTrigger : EventTrigger
