package dev.ralvotra.mosaic.core.data.schemas.event.events.tiles

import dev.ralvotra.mosaic.core.data.schemas.event.EventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger
import dev.ralvotra.mosaic.core.data.schemas.tile.TileSchema
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Replaces tiles of the grouping tile [groupingTileId] with [tiles].
 */
@Serializable
@SerialName("replace_tiles")
data class ReplaceTilesEventSchema(
    override val id: String,
    override val trigger: EventTrigger,
    override val events: List<EventSchema>? = null,
    val tiles: List<TileSchema>,
    val groupingTileId: String
) : EventSchema
