/*
 * Whether text is upright or italic, sent as "normal" or "italic".
 */
package dev.ralvotra.mosaic.core.data.schemas.tile.style

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class FontStyleSchema {
    @SerialName("normal") NORMAL,
    @SerialName("italic") ITALIC
}
