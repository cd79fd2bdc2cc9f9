package dev.ralvotra.mosaic.core.data.schemas.event.events.tiles

import dev.ralvotra.mosaic.core.data.schemas.event.EventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Hands on the number of children of the grouping tile [groupingTileId].
 */
@Serializable
@SerialName("get_tile_children_count")
data class GetTileChildrenCountEventSchema(
    override val id: String,
    override val trigger: EventTrigger,
    override val events: List<EventSchema>? = null,
    val groupingTileId: String
) : EventSchema
