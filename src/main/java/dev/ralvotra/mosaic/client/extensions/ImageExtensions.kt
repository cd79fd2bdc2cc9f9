/*
 * Adapts the gallery event's compression and resize settings to the image compression library's
 * types. It also guesses an image's MIME type from its leading bytes.
 */
package dev.ralvotra.mosaic.client.extensions

import dev.ralvotra.mosaic.core.data.schemas.event.events.image.GetImageFromGalleryEventSchema
import io.github.aryapreetam.cmpimgcompress.CompressionConfig
import io.github.aryapreetam.cmpimgcompress.ImageFormat
import io.github.aryapreetam.cmpimgcompress.ResizeOptions

/**
 * quality passes through unchanged; only the format is translated.
 */
fun GetImageFromGalleryEventSchema.Compression.toCompressionConfig(): CompressionConfig = CompressionConfig(
    quality = quality,
    format = when (format) {
        GetImageFromGalleryEventSchema.Compression.Format.Jpeg -> ImageFormat.JPEG
        GetImageFromGalleryEventSchema.Compression.Format.Png -> ImageFormat.PNG
        GetImageFromGalleryEventSchema.Compression.Format.Webp -> ImageFormat.WEBP
    }
)

fun GetImageFromGalleryEventSchema.Resize.toResizeOptions(): ResizeOptions = ResizeOptions(maxWidth, maxHeight)

/** The MIME type that the image's first bytes show (PNG, JPEG, GIF, WebP or BMP), or null. */
fun ByteArray.sniffImageMimeType(): String? {
    // The length is checked first, so an array shorter than the pattern gives false instead of an
    // index error. Each Int is narrowed with toByte because Kotlin bytes are signed, so 0xFF
    // matches the byte -1.
    fun startsWith(offset: Int, vararg bytes: Int) =
        size >= offset + bytes.size && bytes.indices.all { this[offset + it] == bytes[it].toByte() }
    // The first matching check wins; an empty array, or a format not listed here, gives null.
    return when {
        startsWith(0, 0x89, 'P'.code, 'N'.code, 'G'.code) -> "image/png"
        startsWith(0, 0xFF, 0xD8, 0xFF) -> "image/jpeg"
        startsWith(0, 'G'.code, 'I'.code, 'F'.code, '8'.code) -> "image/gif"
        // WebP needs both RIFF at offset 0 and WEBP at offset 8, so a RIFF file of another kind
        // gives null.
        startsWith(0, 'R'.code, 'I'.code, 'F'.code, 'F'.code) && startsWith(8, 'W'.code, 'E'.code, 'B'.code, 'P'.code) -> "image/webp"
        startsWith(0, 'B'.code, 'M'.code) -> "image/bmp"
        else -> null
    }
}
