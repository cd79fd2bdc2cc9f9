/*
 * Selects the font family of a text tile; which Jost face is drawn is left to FontStyleSchema, not
 * to a separate constant here.
 */
package dev.ralvotra.mosaic.core.data.schemas.tile.style

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The platform's default font, or Jost, which the app ships in an upright and an italic face
 * (the italic one is used when the text's font style is italic).
 */
@Serializable
enum class FontFamilySchema {
    @SerialName("default") DEFAULT,
    @SerialName("jost") JOST
}
