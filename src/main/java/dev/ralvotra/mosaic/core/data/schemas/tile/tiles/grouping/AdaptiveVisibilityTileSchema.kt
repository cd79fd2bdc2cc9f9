/*
 * Gates a group of child tiles on the window's size class. Each axis has its own rule, a sealed
 * choice between VisibleFrom and VisibleUntil sent as "visible_from" or "visible_until", and the
 * tiles show only when both rules hold. The defaults apply VisibleUntil to the widest width class
 * and the tallest height class, so a payload that omits both shows the tiles at every size.
 */
package dev.ralvotra.mosaic.core.data.schemas.tile.tiles.grouping

import dev.ralvotra.mosaic.core.data.schemas.event.EventSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.TileSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.VisibilitySchema
import dev.ralvotra.mosaic.core.data.schemas.tile.style.StyleSchema
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Shows its [tiles] only while the window's width and height classes satisfy [widthVisibility] and
 * [heightVisibility]. VisibleFrom(b) holds above breakpoint b, VisibleUntil(b) up to and including
 * it; the defaults always hold.
 */
@Serializable
@SerialName("adaptive_visibility")
data class AdaptiveVisibilityTileSchema(
    override val id: String,
    override val events: List<EventSchema> = emptyList(),
    override val visibility: VisibilitySchema = VisibilitySchema.VISIBLE,
    override val style: StyleSchema? = null,
    val tiles: List<TileSchema> = emptyList(),
    val widthVisibility: WidthVisibility = WidthVisibility.VisibleUntil(WidthBreakpoint.ExtraLarge),
    val heightVisibility: HeightVisibility = HeightVisibility.VisibleUntil(HeightBreakpoint.Expanded)
) : TileSchema {

    /**
     * For example, VisibleFrom(Medium) holds for Expanded, Large and ExtraLarge but not for
     * Compact or Medium, while VisibleUntil(Medium) holds for Compact and Medium only.
     */
    @Serializable
    sealed interface WidthVisibility {
        @Serializable
        @SerialName("visible_from")
        data class VisibleFrom(val breakpoint: WidthBreakpoint) : WidthVisibility

        @Serializable
        @SerialName("visible_until")
        data class VisibleUntil(val breakpoint: WidthBreakpoint) : WidthVisibility
    }

    /**
     * There are only three height classes, so VisibleFrom(Expanded) holds for no height and
     * VisibleUntil(Expanded) holds for all of them.
     */
    @Serializable
    sealed interface HeightVisibility {
        @Serializable
        @SerialName("visible_from")
        data class VisibleFrom(val breakpoint: HeightBreakpoint) : HeightVisibility

        @Serializable
        @SerialName("visible_until")
        data class VisibleUntil(val breakpoint: HeightBreakpoint) : HeightVisibility
    }

    /** The window width classes, from narrow to wide. */
    @Serializable
    enum class WidthBreakpoint {
        /**
         * Keep the narrow-to-wide order, since VisibleFrom and VisibleUntil are defined by it.
         */
        @SerialName("compact") Compact,
        @SerialName("medium") Medium,
        @SerialName("expanded") Expanded,
        @SerialName("large") Large,
        @SerialName("extra_large") ExtraLarge
    }

    /** The window height classes, from short to tall. */
    @Serializable
    enum class HeightBreakpoint {
        @SerialName("compact") Compact,
        @SerialName("medium") Medium,
        @SerialName("expanded") Expanded
    }
}
