package dev.ralvotra.mosaic.core.data.schemas.tile.style

import kotlinx.serialization.Serializable

/**
 * Text that picks the largest font size, in sp between [minFontSize] and [maxFontSize] by steps of
 * [stepSize], at which it fits its bounds.
 */
@Serializable
data class TextAutoSizeSchema(
    val minFontSize: Float = 12f,
    val maxFontSize: Float = 112f,
    val stepSize: Float = 0.25f
)
