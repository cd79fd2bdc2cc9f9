package dev.ralvotra.mosaic.core.data.schemas.event.trigger.triggers

import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A search bar's query was submitted.
 */
@Serializable
@SerialName("on_search")
data object OnSearchEventTrigger : EventTrigger
