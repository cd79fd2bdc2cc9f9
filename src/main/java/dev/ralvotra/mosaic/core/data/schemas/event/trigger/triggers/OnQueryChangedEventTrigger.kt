package dev.ralvotra.mosaic.core.data.schemas.event.trigger.triggers

import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The query of a search bar changed; the query is the data.
 */
@Serializable
@SerialName("on_query_changed")
data object OnQueryChangedEventTrigger : EventTrigger
