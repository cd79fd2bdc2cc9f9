package dev.ralvotra.mosaic.core.data.schemas.event.trigger.triggers

import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A lazy tiles tile failed to load its tiles.
 */
@Serializable
@SerialName("on_load_tiles_failure")
data object OnLoadTilesFailureEventTrigger : EventTrigger
