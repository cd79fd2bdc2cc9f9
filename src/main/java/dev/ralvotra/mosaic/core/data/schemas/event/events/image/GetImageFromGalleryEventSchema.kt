/*
 * Describes a get_image_from_gallery event as serializable data. Compression and Resize are
 * separate optional fields, both null by default. With every optional field left out, the picked
 * image is handed on as a byte array.
 */
package dev.ralvotra.mosaic.core.data.schemas.event.events.image

import dev.ralvotra.mosaic.core.data.schemas.event.EventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Lets the user pick an image, compresses it when [compression] is set (resized to fit [resize],
 * if set) and hands it on as [outputType].
 */
@Serializable
@SerialName("get_image_from_gallery")
data class GetImageFromGalleryEventSchema(
    override val id: String,
    override val trigger: EventTrigger,
    override val events: List<EventSchema>? = null,
    val compression: Compression? = null,
    val resize: Resize? = null,
    val outputType: OutputType = OutputType.ArrayOfBytes
) : EventSchema {

    /** The image is encoded again as [format], with [quality] from 0 to 100. */
    @Serializable
    data class Compression(
        val quality: Int = 80,
        val format: Format = Format.Jpeg
    ) {
        /**
         * When Compression is given without them, format defaults to Jpeg and quality to 80.
         */
        @Serializable
        enum class Format {
            @SerialName("jpeg") Jpeg,
            @SerialName("png") Png,
            @SerialName("webp") Webp
        }
    }

    /** The image is scaled down, keeping its aspect ratio, to fit the given bounds in pixels. */
    @Serializable
    data class Resize(
        val maxWidth: Int? = null,
        val maxHeight: Int? = null
    )

    /**
     * Offers only two forms, fewer than FileOutputType: there is no file, flow or map output.
     */
    @Serializable
    enum class OutputType {
        /**
         * This is the default when outputType is left out of the schema.
         */
        @SerialName("array_of_bytes") ArrayOfBytes,
        @SerialName("base64") Base64
    }
}
