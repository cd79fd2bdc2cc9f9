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
 * A row of [tiles], scrollable if asked. Only the children that match [filterChildrenByTerm] are
 * shown, when it is set.
 */
@Serializable
@SerialName("row")
data class RowTileSchema(
    override val id: String,
    override val events: List<EventSchema> = emptyList(),
    override val visibility: VisibilitySchema = VisibilitySchema.VISIBLE,
    override val style: StyleSchema? = null,
    val tiles: List<TileSchema> = emptyList(),
    val scrollable: Boolean = false,
    val filterChildrenByTerm: String? = null,
    val alignment: AlignmentSchema.Vertical = AlignmentSchema.Vertical.Top,
    val arrangement: ArrangementSchema.Horizontal = ArrangementSchema.Horizontal.Start
) : TileSchema
