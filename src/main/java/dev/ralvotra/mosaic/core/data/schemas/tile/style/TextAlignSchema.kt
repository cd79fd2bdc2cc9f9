/*
 * Sets how lines of text are aligned; in a right-to-left layout START moves text to the right,
 * while LEFT keeps it left.
 */
package dev.ralvotra.mosaic.core.data.schemas.tile.style

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * START and END follow the layout direction; LEFT and RIGHT don't.
 */
@Serializable
enum class TextAlignSchema {
    @SerialName("start") START,
    @SerialName("center") CENTER,
    @SerialName("end") END,
    @SerialName("left") LEFT,
    @SerialName("right") RIGHT,
    @SerialName("justify") JUSTIFY
}
