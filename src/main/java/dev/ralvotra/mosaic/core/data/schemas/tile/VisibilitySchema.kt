/*
 * Three visibility states, decoded from lowercase strings, that TileSchema's isVisible and isGone
 * compare against.
 */
package dev.ralvotra.mosaic.core.data.schemas.tile

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class VisibilitySchema {
    @SerialName("visible") VISIBLE,
    @SerialName("invisible") INVISIBLE,
    @SerialName("gone") GONE
}
