/*
 * Draws a line under or through text; NONE leaves the text plain.
 */
package dev.ralvotra.mosaic.core.data.schemas.tile.style

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class TextDecorationSchema {
    @SerialName("none") NONE,
    @SerialName("underline") UNDERLINE,
    @SerialName("line_through") LINE_THROUGH
}
