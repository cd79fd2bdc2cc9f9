/*
 * Describes a grid layout. columns and rows each list one track per column or row, and the
 * children fill the cells in the order set by flow, which is row by row by default. Both track
 * lists default to empty and both gaps to 0 dp, so every sizing choice has to be sent explicitly.
 */
package dev.ralvotra.mosaic.core.data.schemas.tile.tiles.grouping

import dev.ralvotra.mosaic.core.data.schemas.event.EventSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.TileSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.VisibilitySchema
import dev.ralvotra.mosaic.core.data.schemas.tile.style.StyleSchema
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A grid whose [columns] and [rows] are sized by their tracks; [tiles] fill its cells in [flow]
 * order. Gaps are in dp. Only the children that match [filterChildrenByTerm] are shown, when it is
 * set.
 */
@Serializable
@SerialName("grid")
data class GridTileSchema(
    override val id: String,
    override val events: List<EventSchema> = emptyList(),
    override val visibility: VisibilitySchema = VisibilitySchema.VISIBLE,
    override val style: StyleSchema? = null,
    val tiles: List<TileSchema> = emptyList(),
    val filterChildrenByTerm: String? = null,
    val flow: GridFlowSchema = GridFlowSchema.Row,
    val columns: List<GridTrackSchema> = emptyList(),
    val rows: List<GridTrackSchema> = emptyList(),
    val columnGap: Int = 0,
    val rowGap: Int = 0
) : TileSchema {

    /** Whether the cells are filled row by row or column by column. */
    @Serializable
    enum class GridFlowSchema {
        /**
         * For example, with three columns and Row flow the fourth child starts the second row,
         * while with three rows and Column flow it starts the second column.
         */
        @SerialName("row") Row,
        @SerialName("column") Column
    }

    /**
     * The size of one column or row: [Fixed] in dp, [Fraction] of the grid (0 to 1), [Flexible] as a
     * share of the space left, or by what its content needs.
     */
    @Serializable
    sealed interface GridTrackSchema {
        @Serializable
        @SerialName("fixed")
        data class Fixed(val value: Int) : GridTrackSchema

        /**
         * For example, Fraction(0.25f) takes a quarter of the grid's size along that axis.
         */
        @Serializable
        @SerialName("fraction")
        data class Fraction(val value: Float) : GridTrackSchema

        @Serializable
        @SerialName("flexible")
        data class Flexible(val value: Float) : GridTrackSchema

        /**
         * The three content-sized tracks carry no value, so they are objects; they differ only in
         * which measure of the content sizes the track.
         */
        @Serializable
        @SerialName("auto")
        data object Auto : GridTrackSchema

        @Serializable
        @SerialName("min_content")
        data object MinContent : GridTrackSchema

        @Serializable
        @SerialName("max_content")
        data object MaxContent : GridTrackSchema
    }
}
