package dev.ralvotra.mosaic.core.data.schemas.tile.style

import kotlinx.serialization.Serializable

/**
 * How a tile is sized and decorated; applied by the client's styledWith.
 */
@Serializable
data class StyleSchema(
    val padding: Int? = null
)
