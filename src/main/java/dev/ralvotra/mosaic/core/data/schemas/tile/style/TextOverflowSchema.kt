/*
 * Chooses how text that runs past its lines is shown; the ellipsis variants differ only in where
 * the cut falls, so MIDDLE_ELLIPSIS keeps both ends.
 */
package dev.ralvotra.mosaic.core.data.schemas.tile.style

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * What text does when it doesn't fit its lines: cut off, or an ellipsis at its end, start or
 * middle, or drawn past its bounds.
 */
@Serializable
enum class TextOverflowSchema {
    @SerialName("clip") CLIP,
    @SerialName("ellipsis") ELLIPSIS,
    @SerialName("start_ellipsis") START_ELLIPSIS,
    @SerialName("middle_ellipsis") MIDDLE_ELLIPSIS,
    @SerialName("visible") VISIBLE
}
