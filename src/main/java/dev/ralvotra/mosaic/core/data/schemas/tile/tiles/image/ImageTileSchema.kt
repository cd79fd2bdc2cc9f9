package dev.ralvotra.mosaic.core.data.schemas.tile.tiles.image

import dev.ralvotra.mosaic.core.data.schemas.event.EventSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.TileSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.VisibilitySchema
import dev.ralvotra.mosaic.core.data.schemas.tile.placement.AlignmentSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.placement.ContentScaleSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.style.StyleSchema
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An image that the app ships, named by [resourceName], scaled and placed in its bounds.
 */
@Serializable
@SerialName("image")
data class ImageTileSchema(
    override val id: String,
    override val events: List<EventSchema> = emptyList(),
    override val visibility: VisibilitySchema = VisibilitySchema.VISIBLE,
    override val style: StyleSchema? = null,
    val resourceName: String,
    val contentDescription: String? = null,
    val alignment: AlignmentSchema.TwoDimensional = AlignmentSchema.TwoDimensional.Center,
    val contentScale: ContentScaleSchema = ContentScaleSchema.FIT,
    val alpha: Float = 1f
) : TileSchema
