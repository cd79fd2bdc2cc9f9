package dev.ralvotra.mosaic.core.data.schemas.event.events.tiles

import dev.ralvotra.mosaic.core.data.schemas.event.EventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Removes the tiles [tileIds] from the grouping tile [groupingTileId].
 */
@Serializable
@SerialName("remove_tiles")
data class RemoveTilesEventSchema(
    override val id: String,
    override val trigger: EventTrigger,
    override val events: List<EventSchema>? = null,
    val tileIds: List<String>,
    val groupingTileId: String
) : EventSchema
