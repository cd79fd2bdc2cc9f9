package dev.ralvotra.mosaic.core.data.schemas.event.events.tiles

import dev.ralvotra.mosaic.core.data.schemas.event.EventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Loads the tiles of the lazy tiles tile [lazyTileId] again.
 */
@Serializable
@SerialName("reload_lazy_tiles")
data class ReloadLazyTilesEventSchema(
    override val id: String,
    override val trigger: EventTrigger,
    override val events: List<EventSchema>? = null,
    val lazyTileId: String
) : EventSchema
