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
 * A lazily composed column of [tiles]. When [scrollThreshold] is set, it fires
 * onScrollThresholdReached once that many items or fewer are left below the view; with
 * [considerLoadingItemAtEndOnThresholdReached], a single loading item added at the end doesn't count
 * as new content. Only the children that match [filterChildrenByTerm] are shown, when it is set.
 */
@Serializable
@SerialName("lazy_column")
data class LazyColumnTileSchema(
    override val id: String,
    override val events: List<EventSchema> = emptyList(),
    override val visibility: VisibilitySchema = VisibilitySchema.VISIBLE,
    override val style: StyleSchema? = null,
    val tiles: List<TileSchema> = emptyList(),
    val arrangement: ArrangementSchema.Vertical = ArrangementSchema.Vertical.Top,
    val alignment: AlignmentSchema.Horizontal = AlignmentSchema.Horizontal.Start,
    val filterChildrenByTerm: String? = null,
    val scrollThreshold: Int? = null,
    val considerLoadingItemAtEndOnThresholdReached: Boolean = false,
    val displayScrollbar: Boolean = false
) : TileSchema
