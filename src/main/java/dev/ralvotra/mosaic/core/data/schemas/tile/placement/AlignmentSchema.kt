/*
 * Alignment values are split by axis so that a field accepts only the choices valid for it. Each
 * nested enum decodes from a lowercase string, and only these enums, not the outer interface, are
 * marked serializable.
 */
package dev.ralvotra.mosaic.core.data.schemas.tile.placement

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Where content sits inside its container: along one axis ([Vertical], [Horizontal]) or both
 * ([TwoDimensional]). Start and end follow the layout direction.
 */
sealed interface AlignmentSchema {

    /**
     * The string "center" exists in all three enums. Which constant it becomes depends only on the
     * declared type of the field being decoded.
     */
    @Serializable
    enum class Vertical : AlignmentSchema {
        @SerialName("top") Top,
        @SerialName("center") Center,
        @SerialName("bottom") Bottom
    }

    @Serializable
    enum class Horizontal : AlignmentSchema {
        @SerialName("start") Start,
        @SerialName("center") Center,
        @SerialName("end") End
    }

    /**
     * Nine values, one for each pairing of the three vertical and three horizontal positions. Each
     * name puts the vertical part first, as in "bottom_end".
     */
    @Serializable
    enum class TwoDimensional : AlignmentSchema {
        @SerialName("top_start") TopStart,
        @SerialName("top_center") TopCenter,
        @SerialName("top_end") TopEnd,
        @SerialName("center_start") CenterStart,
        @SerialName("center") Center,
        @SerialName("center_end") CenterEnd,
        @SerialName("bottom_start") BottomStart,
        @SerialName("bottom_center") BottomCenter,
        @SerialName("bottom_end") BottomEnd
    }
}
