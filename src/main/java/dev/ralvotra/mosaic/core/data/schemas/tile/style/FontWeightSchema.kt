/*
 * Names the nine standard font weights in ascending order, 100 apart, so SEMI_BOLD, the sixth, is
 * 600 and BOLD, the seventh, is 700.
 */
package dev.ralvotra.mosaic.core.data.schemas.tile.style

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The weights 100 (THIN) to 900 (BLACK); NORMAL is 400.
 */
@Serializable
enum class FontWeightSchema {
    @SerialName("thin") THIN,
    @SerialName("extra_light") EXTRA_LIGHT,
    @SerialName("light") LIGHT,
    @SerialName("normal") NORMAL,
    @SerialName("medium") MEDIUM,
    @SerialName("semi_bold") SEMI_BOLD,
    @SerialName("bold") BOLD,
    @SerialName("extra_bold") EXTRA_BOLD,
    @SerialName("black") BLACK
}
