/*
 * Reads a file by name through one of three file use cases, chosen by the schema's output type. It
 * fires onSuccess with the content, or onFailure with the error, which is also logged.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.file.get_file

import dev.ralvotra.mosaic.client.domain.file.GetFilePlatformFileUseCase
import dev.ralvotra.mosaic.client.domain.file.GetFileStreamingUseCase
import dev.ralvotra.mosaic.client.domain.file.GetFileUseCase
import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.EventRunner
import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.EventRunningScope
import dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.file.decodeAsJsonMap
import dev.ralvotra.mosaic.core.data.schemas.event.events.file.FileOutputType
import dev.ralvotra.mosaic.core.data.schemas.event.events.file.GetFileEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTriggers
import kotlin.io.encoding.Base64

/** Reads a file of the program's own storage and hands on its content as the schema's output type. */
object GetFileEventRunner : EventRunner<GetFileEventSchema> {
    override suspend fun EventRunningScope.runEvent(event: GetFileEventSchema) {
        val fileName = event.fileName
        // Every branch yields a Result, so a failed read reaches onFailure whatever the output
        // type; MapObject and Base64 both reuse the byte-array read and convert afterwards.
        val result: Result<Any> = when (event.outputType) {
            FileOutputType.PlatformFile -> get<GetFilePlatformFileUseCase>()(GetFilePlatformFileUseCase.Params(fileName))
            FileOutputType.ArrayOfBytes -> get<GetFileUseCase>()(GetFileUseCase.Params(fileName))
            FileOutputType.FlowOfBytes -> get<GetFileStreamingUseCase>()(GetFileStreamingUseCase.Params(fileName))
            // mapCatching rather than map, so text that isn't a JSON object becomes a failure
            // instead of escaping as an exception.
            FileOutputType.MapObject -> get<GetFileUseCase>()(GetFileUseCase.Params(fileName)).mapCatching { it.decodeAsJsonMap() }
            FileOutputType.Base64 -> get<GetFileUseCase>()(GetFileUseCase.Params(fileName)).map { Base64.encode(it) }
        }
        result.onSuccess { onTrigger(EventTriggers.onSuccess(), it) }
            .onFailure {
                // The throwable itself goes to the onFailure events as their data, before it is
                // logged.
                onTrigger(EventTriggers.onFailure(), it)
                logError(it, "GetFileEventRunner")
            }
    }
}
