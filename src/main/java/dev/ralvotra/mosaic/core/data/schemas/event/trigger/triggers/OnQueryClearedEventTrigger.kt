package dev.ralvotra.mosaic.core.data.schemas.event.trigger.triggers

import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The query of a search bar was cleared.
 */
@Serializable
@SerialName("on_query_cleared")
data object OnQueryClearedEventTrigger : EventTrigger
