/*
 * Describes an outline as a polymorphic value; the two shapes that need no data are objects, while
 * RoundedCorner carries its radius.
 */
package dev.ralvotra.mosaic.core.data.schemas.tile.style

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The outline of a tile or a tooltip: square corners, a circle (or pill), or corners rounded by
 * a radius in dp.
 */
@Serializable
sealed interface ShapeSchema {

    @Serializable
    @SerialName("rectangle")
    data object Rectangle : ShapeSchema

    @Serializable
    @SerialName("circle")
    data object Circle : ShapeSchema

    @Serializable
    @SerialName("rounded_corner")
    data class RoundedCorner(val radius: Int) : ShapeSchema
}
