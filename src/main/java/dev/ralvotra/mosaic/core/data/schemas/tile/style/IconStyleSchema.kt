/*
 * Selects the Material Symbols variant that draws an icon; IconSchema uses OUTLINED when none is
 * given.
 */
package dev.ralvotra.mosaic.core.data.schemas.tile.style

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Which of the Material Symbols fonts draws an icon.
 */
@Serializable
enum class IconStyleSchema {
    @SerialName("outlined") OUTLINED,
    @SerialName("rounded") ROUNDED,
    @SerialName("sharp") SHARP
}
