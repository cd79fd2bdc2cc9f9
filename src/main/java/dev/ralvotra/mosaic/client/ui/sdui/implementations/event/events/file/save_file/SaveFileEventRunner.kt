/*
 * Turns incoming data into bytes according to the schema's input type and writes them under the
 * schema's file name through SaveFileUseCase. A conversion error and a write error both end in the
 * same onFailure-and-log path.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.file.save_file

import dev.ralvotra.mosaic.client.domain.file.SaveFileUseCase
import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.EventRunner
import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.EventRunningScope
import dev.ralvotra.mosaic.core.data.schemas.event.events.file.SaveFileEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTriggers
import dev.ralvotra.mosaic.core.extensions.toJsonElement
import kotlin.io.encoding.Base64

/**
 * Saves the incoming data as a file of the program's own storage: onSuccess with the file's name,
 * or onFailure when the data isn't of the schema's input type or can't be written.
 */
object SaveFileEventRunner : EventRunner<SaveFileEventSchema> {
    override suspend fun EventRunningScope.runEvent(event: SaveFileEventSchema) {
        // runCatching catches a failed cast when the data is of another type or null, and a Base64
        // decode error on malformed text.
        runCatching {
            when (event.inputType) {
                SaveFileEventSchema.InputType.ArrayOfBytes -> incomingData as ByteArray
                SaveFileEventSchema.InputType.Base64 -> Base64.decode(incomingData as String)
                // The value is turned into a JSON element, and that element's text is saved as
                // UTF-8 bytes.
                SaveFileEventSchema.InputType.MapObject -> incomingData.toJsonElement().toString().encodeToByteArray()
            }
        }.fold({ get<SaveFileUseCase>()(SaveFileUseCase.Params(event.fileName, it)) }, { Result.failure(it) })
            .onSuccess { onTrigger(EventTriggers.onSuccess(), event.fileName) }
            .onFailure {
                onTrigger(EventTriggers.onFailure(), it)
                logError(it, "SaveFileEventRunner")
            }
    }
}
