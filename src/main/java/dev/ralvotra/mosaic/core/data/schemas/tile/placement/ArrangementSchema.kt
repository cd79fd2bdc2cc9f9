/*
 * Main-axis arrangement choices, split into a column set and a row set so that each layout accepts
 * only its own axis. Both sets are sealed and serializable, so a value decodes by its serial name,
 * and the six fixed choices carry no fields.
 */
package dev.ralvotra.mosaic.core.data.schemas.tile.placement

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * How the children of a row or column share its main axis. SpacedBy puts `space` dp between the
 * children and places the group by its alignment.
 */
sealed interface ArrangementSchema {

    /** Along a column's height. */
    @Serializable
    sealed interface Vertical : ArrangementSchema {
        /**
         * Each sealed interface resolves names among its own subtypes, so the same names in
         * Vertical and Horizontal do not clash.
         */
        @Serializable @SerialName("top") data object Top : Vertical
        @Serializable @SerialName("center") data object Center : Vertical
        @Serializable @SerialName("bottom") data object Bottom : Vertical
        @Serializable @SerialName("space_between") data object SpaceBetween : Vertical
        @Serializable @SerialName("space_around") data object SpaceAround : Vertical
        @Serializable @SerialName("space_evenly") data object SpaceEvenly : Vertical

        /**
         * Only SpacedBy has fields. space is an Int of dp with no range check here, and alignment
         * takes the vertical enum and falls back to Top when the input omits it; for example,
         * space 8 with no alignment gives 8 dp gaps with the group at the top.
         */
        @Serializable
        @SerialName("spaced_by")
        data class SpacedBy(
            val space: Int,
            val alignment: AlignmentSchema.Vertical = AlignmentSchema.Vertical.Top
        ) : Vertical
    }

    /** Along a row's width; start and end follow the layout direction. */
    @Serializable
    sealed interface Horizontal : ArrangementSchema {
        @Serializable @SerialName("start") data object Start : Horizontal
        @Serializable @SerialName("center") data object Center : Horizontal
        @Serializable @SerialName("end") data object End : Horizontal
        @Serializable @SerialName("space_between") data object SpaceBetween : Horizontal
        @Serializable @SerialName("space_around") data object SpaceAround : Horizontal
        @Serializable @SerialName("space_evenly") data object SpaceEvenly : Horizontal

        /**
         * Same shape for rows, but alignment takes the horizontal enum and defaults to Start,
         * which the layout direction can put on either side.
         */
        @Serializable
        @SerialName("spaced_by")
        data class SpacedBy(
            val space: Int,
            val alignment: AlignmentSchema.Horizontal = AlignmentSchema.Horizontal.Start
        ) : Horizontal
    }
}
