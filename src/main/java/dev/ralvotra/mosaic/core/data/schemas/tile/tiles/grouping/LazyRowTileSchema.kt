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
 * A lazily composed row of [tiles]; [scrollThreshold] and the filter work as in a lazy column.
 */
@Serializable
@SerialName("lazy_row")
data class LazyRowTileSchema(
    override val id: String,
    override val events: List<EventSchema> = emptyList(),
    override val visibility: VisibilitySchema = VisibilitySchema.VISIBLE,
    override val style: StyleSchema? = null,
    val tiles: List<TileSchema> = emptyList(),
    val arrangement: ArrangementSchema.Horizontal = ArrangementSchema.Horizontal.Start,
    val alignment: AlignmentSchema.Vertical = AlignmentSchema.Vertical.Top,
    val filterChildrenByTerm: String? = null,
    val scrollThreshold: Int? = null,
    val considerLoadingItemAtEndOnThresholdReached: Boolean = false,
    val displayScrollbar: Boolean = false
) : TileSchema
