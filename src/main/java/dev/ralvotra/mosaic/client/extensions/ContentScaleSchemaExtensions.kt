/*
 * Maps each schema content scale to the Compose ContentScale of the same meaning, one to one. The
 * when has no else branch, so a new schema value breaks the build until it is mapped here.
 */
package dev.ralvotra.mosaic.client.extensions

import androidx.compose.ui.layout.ContentScale
import dev.ralvotra.mosaic.core.data.schemas.tile.placement.ContentScaleSchema

fun ContentScaleSchema.toContentScale(): ContentScale = when (this) {
    ContentScaleSchema.FIT -> ContentScale.Fit
    ContentScaleSchema.CROP -> ContentScale.Crop
    ContentScaleSchema.FILL_BOUNDS -> ContentScale.FillBounds
    ContentScaleSchema.FILL_WIDTH -> ContentScale.FillWidth
    ContentScaleSchema.FILL_HEIGHT -> ContentScale.FillHeight
    ContentScaleSchema.INSIDE -> ContentScale.Inside
    ContentScaleSchema.NONE -> ContentScale.None
}
