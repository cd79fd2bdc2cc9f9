/*
 * Runs the gallery-image event: it opens a single-image picker, reads the chosen file, optionally
 * compresses it, and reports the result through onTrigger with the cancelled, success or failure
 * trigger. The work runs on Dispatchers.IO. The success payload is either the byte array or its
 * Base64 string, chosen by the schema's outputType.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.image.get_image_from_gallery

import dev.ralvotra.mosaic.client.extensions.sniffImageMimeType
import dev.ralvotra.mosaic.client.extensions.toCompressionConfig
import dev.ralvotra.mosaic.client.extensions.toResizeOptions
import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.EventRunner
import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.EventRunningScope
import dev.ralvotra.mosaic.core.data.schemas.event.events.image.GetImageFromGalleryEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.events.image.GetImageFromGalleryEventSchema.OutputType
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTriggers
import io.github.aryapreetam.cmpimgcompress.ImageCompressor
import io.github.aryapreetam.cmpimgcompress.ImageData
import io.github.aryapreetam.cmpimgcompress.ResizeOptions
import io.github.vinceglb.filekit.FileKit
import io.github.vinceglb.filekit.dialogs.FileKitMode
import io.github.vinceglb.filekit.dialogs.FileKitType
import io.github.vinceglb.filekit.dialogs.openFilePicker
import io.github.vinceglb.filekit.readBytes
import kotlin.io.encoding.Base64
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal object GetImageFromGalleryEventRunner :
    EventRunner<GetImageFromGalleryEventSchema> {

    override suspend fun EventRunningScope.runEvent(
        event: GetImageFromGalleryEventSchema,
    ) {
        // File reading and compression run on the IO dispatcher, not on the caller's dispatcher.
        withContext(Dispatchers.IO) {
            try {
                val pickedFile = FileKit.openFilePicker(
                    type = FileKitType.Image,
                    mode = FileKitMode.Single
                )

                // A null result means no file was chosen, so only cancellation is reported and
                // success never fires.
                if (pickedFile == null) {
                    onTrigger(EventTriggers.onCancelled())
                    return@withContext
                }

                val rawBytes = pickedFile.readBytes()
                var bytes = rawBytes

                // Compression runs only when the schema has compression settings; without resize
                // settings it falls back to default ResizeOptions.
                val config = event.compression?.toCompressionConfig()
                if (config != null) {
                    val resizeOptions = event.resize?.toResizeOptions() ?: ResizeOptions()
                    val compressed = ImageCompressor.compress(
                        input = ImageData(
                            bytes = rawBytes,
                            type = rawBytes.sniffImageMimeType()
                        ),
                        compressionConfig = config,
                        resizeOptions = resizeOptions
                    )
                    // If the compressor returns no bytes, the uncompressed file bytes are kept.
                    bytes = compressed.bytes ?: rawBytes
                }

                // The payload type depends on outputType, so success listeners get either a
                // ByteArray or a String.
                val outputData: Any = when (event.outputType) {
                    OutputType.ArrayOfBytes -> bytes
                    OutputType.Base64 -> Base64.encode(bytes)
                }

                onTrigger(EventTriggers.onSuccess(), outputData)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                onTrigger(EventTriggers.onFailure(), e)
            }

        }
    }
}
