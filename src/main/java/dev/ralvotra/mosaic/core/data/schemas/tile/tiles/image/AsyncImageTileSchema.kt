/*
 * Describes an image tile whose source is one of three Model cases, chosen in JSON by the case's
 * SerialName. The other fields set how the image is aligned, scaled, faded by alpha and clipped.
 * model has no default, so an image without a source fails to decode, while the rest fall back to
 * centered, FIT, fully opaque and clipped.
 */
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
 * An image loaded from a URL, or decoded from Base64 or bytes, scaled and placed in its bounds.
 */
@Serializable
@SerialName("async_image")
data class AsyncImageTileSchema(
    override val id: String,
    override val events: List<EventSchema> = emptyList(),
    override val visibility: VisibilitySchema = VisibilitySchema.VISIBLE,
    override val style: StyleSchema? = null,
    val model: Model,
    val contentDescription: String? = null,
    val alignment: AlignmentSchema.TwoDimensional = AlignmentSchema.TwoDimensional.Center,
    val contentScale: ContentScaleSchema = ContentScaleSchema.FIT,
    val alpha: Float = 1f,
    val clipToBounds: Boolean = true
) : TileSchema {

    /** Where the image comes from. */
    @Serializable
    sealed interface Model {
        /**
         * Tagged "url"; the address is a plain string and is not checked here.
         */
        @Serializable
        @SerialName("url")
        data class Url(val url: String) : Model

        /**
         * Tagged "base64"; it holds the encoded text as a string, not raw bytes.
         */
        @Serializable
        @SerialName("base64")
        data class Base64(val base64: String) : Model

        /**
         * Tagged "array_of_bytes"; kotlinx.serialization writes the ByteArray in JSON as an array
         * of numbers, one per byte.
         */
        @Serializable
        @SerialName("array_of_bytes")
        data class ArrayOfBytes(val byteArray: ByteArray) : Model
    }
}
