/*
 * Opens a platform file picker set up from the event's file type and pick mode, then reports the
 * result to the running scope through onTrigger. A dismissed picker fires onCancelled with no
 * payload. A picked file fires onSuccess with a payload whose form depends on outputType: the file
 * handle, its bytes, a chunked flow, a decoded JSON map or a Base64 string. Errors fire onFailure
 * with the throwable, while coroutine cancellation is rethrown rather than turned into a trigger.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.file.open_file_picker

import dev.ralvotra.mosaic.client.extensions.asChunkedFlow
import dev.ralvotra.mosaic.client.extensions.toFileKitMode
import dev.ralvotra.mosaic.client.extensions.toFileKitType
import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.EventRunner
import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.EventRunningScope
import dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.file.decodeAsJsonMap
import dev.ralvotra.mosaic.core.data.schemas.event.events.file.FileOutputType
import dev.ralvotra.mosaic.core.data.schemas.event.events.file.OpenFilePickerEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTriggers
import io.github.vinceglb.filekit.FileKit
import io.github.vinceglb.filekit.dialogs.openFilePicker
import io.github.vinceglb.filekit.readBytes
import kotlin.io.encoding.Base64
import kotlin.coroutines.cancellation.CancellationException
import kotlin.io.encoding.ExperimentalEncodingApi

/**
 * Runs [OpenFilePickerEventSchema] and reports the picked file in various forms.
 */
internal object OpenFilePickerEventRunner : EventRunner<OpenFilePickerEventSchema> {

    /**
     * The opt-in is needed for kotlin.io.encoding.Base64, which is marked experimental and is used
     * by the Base64 branch.
     */
    @OptIn(ExperimentalEncodingApi::class)
    override suspend fun EventRunningScope.runEvent(
        event: OpenFilePickerEventSchema
    ) {
        // Any throwable from the picker or from reading the file, but a cancellation, is reported
        // as onFailure, so the caller gets a trigger on every path that goes on.
        try {
            val selectedFile = FileKit.openFilePicker(
                type = event.fileType.toFileKitType(),
                mode = event.pickMode.toFileKitMode()
            )

            // A null result from the picker counts as the user backing out, so it fires
            // onCancelled and stops before any output branch runs.
            if (selectedFile == null) {
                onTrigger(EventTriggers.onCancelled())
                return
            }

            when (event.outputType) {
                FileOutputType.PlatformFile -> {
                    onTrigger(EventTriggers.onSuccess(), selectedFile)
                }

                FileOutputType.ArrayOfBytes -> {
                    // This reads the whole file into memory before firing the trigger.
                    val bytes = selectedFile.readBytes()
                    onTrigger(EventTriggers.onSuccess(), bytes)
                }

                FileOutputType.FlowOfBytes -> {
                    val flow = selectedFile.asChunkedFlow()
                    onTrigger(EventTriggers.onSuccess(), flow)
                }

                FileOutputType.MapObject -> {
                    // Decode errors are caught here and sent as onFailure from this branch, and
                    // cancellation is rethrown as in the outer catch.
                    runCatching {
                        selectedFile.readBytes().decodeAsJsonMap()
                    }.onSuccess { map ->
                        onTrigger(EventTriggers.onSuccess(), map)
                    }.onFailure { error ->
                        if (error is CancellationException) throw error
                        onTrigger(EventTriggers.onFailure(), error)
                    }
                }

                FileOutputType.Base64 -> {
                    val bytes = selectedFile.readBytes()
                    // This uses standard Base64 with padding, so 3 bytes become 4 characters and 4
                    // bytes become 8 characters ending in "==".
                    val base64 = Base64.encode(bytes)
                    onTrigger(EventTriggers.onSuccess(), base64)
                }
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so a cancelled coroutine stops instead of firing onFailure.
            throw e
        } catch (throwable: Throwable) {
            onTrigger(EventTriggers.onFailure(), throwable)
        }
    }
}
