/*
 * STAND-IN for io.github.aryapreetam.cmpimgcompress, which no package registry serves at any
 * version. It holds only what the program calls (get_image_from_gallery's runner and its mappers),
 * written from those calls, and does the work for real with Skia (org.jetbrains.skia, on the class
 * path with Compose): the image is decoded, scaled down to fit the resize bounds, keeping its
 * aspect ratio, and encoded again in the configured format and quality.
 */
package io.github.aryapreetam.cmpimgcompress

import org.jetbrains.skia.EncodedImageFormat
import org.jetbrains.skia.Image
import org.jetbrains.skia.Rect
import org.jetbrains.skia.Surface
import kotlin.math.max
import kotlin.math.roundToInt

/** An encoded image, with its MIME type when known. */
class ImageData(val bytes: ByteArray, val type: String?)

enum class ImageFormat(internal val skiaFormat: EncodedImageFormat) {
    JPEG(EncodedImageFormat.JPEG),
    PNG(EncodedImageFormat.PNG),
    WEBP(EncodedImageFormat.WEBP)
}

/** [quality] from 0 to 100. */
class CompressionConfig(val quality: Int, val format: ImageFormat)

/** Bounds in pixels; null leaves that side unbounded. */
class ResizeOptions(val maxWidth: Int? = null, val maxHeight: Int? = null)

/** The encoded image, or null bytes when it couldn't be encoded. */
class CompressionResult(val bytes: ByteArray?)

object ImageCompressor {
    fun compress(input: ImageData, compressionConfig: CompressionConfig, resizeOptions: ResizeOptions): CompressionResult {
        val image = Image.makeFromEncoded(input.bytes)
        val scale = minOf(
            1f,
            resizeOptions.maxWidth?.let { it.toFloat() / image.width } ?: 1f,
            resizeOptions.maxHeight?.let { it.toFloat() / image.height } ?: 1f
        )
        val width = max(1, (image.width * scale).roundToInt())
        val height = max(1, (image.height * scale).roundToInt())
        val surface = Surface.makeRasterN32Premul(width, height)
        surface.canvas.drawImageRect(image, Rect.makeWH(width.toFloat(), height.toFloat()))
        val encoded = surface.makeImageSnapshot().encodeToData(compressionConfig.format.skiaFormat, compressionConfig.quality)
        return CompressionResult(encoded?.bytes)
    }
}
