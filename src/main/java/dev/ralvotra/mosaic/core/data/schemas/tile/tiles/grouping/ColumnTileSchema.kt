package dev.ralvotra.mosaic.core.data.schemas.tile.tiles.grouping

import dev.ralvotra.mosaic.core.data.schemas.event.EventSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.TileSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.VisibilitySchema
import dev.ralvotra.mosaic.core.data.schemas.tile.placement.AlignmentSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.placement.ArrangementSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.style.StyleSchema
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A column of [tiles], scrollable if asked. Only the children that match [filterChildrenByTerm] are
 * shown, when it is set.
 */
@Serializable
@SerialName("column")
data class ColumnTileSchema(
    override val id: String,
    override val events: List<EventSchema> = emptyList(),
    override val visibility: VisibilitySchema = VisibilitySchema.VISIBLE,
    override val style: StyleSchema? = null,
    val tiles: List<TileSchema> = emptyList(),
    val scrollable: Boolean = false,
    val filterChildrenByTerm: String? = null,
    val arrangement: ArrangementSchema.Vertical = ArrangementSchema.Vertical.Top,
    val alignment: AlignmentSchema.Horizontal = AlignmentSchema.Horizontal.Start
) : TileSchema
