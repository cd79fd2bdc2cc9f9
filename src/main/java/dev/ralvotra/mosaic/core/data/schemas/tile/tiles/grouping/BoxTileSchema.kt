package dev.ralvotra.mosaic.core.data.schemas.tile.tiles.grouping

import dev.ralvotra.mosaic.core.data.schemas.event.EventSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.TileSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.VisibilitySchema
import dev.ralvotra.mosaic.core.data.schemas.tile.placement.AlignmentSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.style.StyleSchema
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Stacks its [tiles] on top of each other, each placed by [contentAlignment].
 */
@Serializable
@SerialName("box")
data class BoxTileSchema(
    override val id: String,
    override val events: List<EventSchema> = emptyList(),
    override val visibility: VisibilitySchema = VisibilitySchema.VISIBLE,
    override val style: StyleSchema? = null,
    val tiles: List<TileSchema> = emptyList(),
    val contentAlignment: AlignmentSchema.TwoDimensional = AlignmentSchema.TwoDimensional.TopStart
) : TileSchema
