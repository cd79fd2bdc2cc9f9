/*
 * Lists the ways an image can be scaled into its bounds; each constant travels as its @SerialName,
 * so a Kotlin name can change but a wire name can't.
 */
package dev.ralvotra.mosaic.core.data.schemas.tile.placement

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * How an image is scaled into its bounds. FIT, the first, is what an image does by default.
 */
@Serializable
enum class ContentScaleSchema {
    @SerialName("fit") FIT,
    @SerialName("crop") CROP,
    @SerialName("fill_bounds") FILL_BOUNDS,
    @SerialName("fill_width") FILL_WIDTH,
    @SerialName("fill_height") FILL_HEIGHT,
    @SerialName("inside") INSIDE,
    @SerialName("none") NONE
}
