package dev.ralvotra.mosaic.core.data.schemas.tile.tiles.grouping

import dev.ralvotra.mosaic.core.data.schemas.event.EventSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.TileSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.VisibilitySchema
import dev.ralvotra.mosaic.core.data.schemas.tile.placement.ArrangementSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.style.StyleSchema
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A row of [tiles] that wraps onto new lines, with at most [maxItemsInEachRow] in a line. Only the
 * children that match [filterChildrenByTerm] are shown, when it is set.
 */
@Serializable
@SerialName("flow_row")
data class FlowRowTileSchema(
    override val id: String,
    override val events: List<EventSchema> = emptyList(),
    override val visibility: VisibilitySchema = VisibilitySchema.VISIBLE,
    override val style: StyleSchema? = null,
    val tiles: List<TileSchema> = emptyList(),
    val filterChildrenByTerm: String? = null,
    val horizontalArrangement: ArrangementSchema.Horizontal = ArrangementSchema.Horizontal.Start,
    val verticalArrangement: ArrangementSchema.Vertical = ArrangementSchema.Vertical.Top,
    val maxItemsInEachRow: Int = Int.MAX_VALUE
) : TileSchema
