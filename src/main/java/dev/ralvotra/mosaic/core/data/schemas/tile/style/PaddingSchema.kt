package dev.ralvotra.mosaic.core.data.schemas.tile.style

import kotlinx.serialization.Serializable

/**
 * Space in dp inside a tile's edges; start and end follow the layout direction.
 */
@Serializable
data class PaddingSchema(
    val start: Int = 0,
    val top: Int = 0,
    val end: Int = 0,
    val bottom: Int = 0
)
