/*
 * Names the fifteen text styles of a Material type scale: five roles, namely display, headline,
 * title, body and label, each in large, medium and small, so a tile can refer to the app's styles
 * instead of setting font sizes itself.
 */
package dev.ralvotra.mosaic.core.data.schemas.tile.style

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A text style of the app's Material typography.
 */
@Serializable
enum class TypographySchema {
    @SerialName("display_large") DISPLAY_LARGE,
    @SerialName("display_medium") DISPLAY_MEDIUM,
    @SerialName("display_small") DISPLAY_SMALL,
    @SerialName("headline_large") HEADLINE_LARGE,
    @SerialName("headline_medium") HEADLINE_MEDIUM,
    @SerialName("headline_small") HEADLINE_SMALL,
    @SerialName("title_large") TITLE_LARGE,
    @SerialName("title_medium") TITLE_MEDIUM,
    @SerialName("title_small") TITLE_SMALL,
    @SerialName("body_large") BODY_LARGE,
    @SerialName("body_medium") BODY_MEDIUM,
    @SerialName("body_small") BODY_SMALL,
    @SerialName("label_large") LABEL_LARGE,
    @SerialName("label_medium") LABEL_MEDIUM,
    @SerialName("label_small") LABEL_SMALL
}
