/*
 * Runs a download-to-memory event by handing the schema's URL, headers, body and converted HTTP
 * method to DownloadFileToMemoryUseCase, then turning its callbacks into event triggers. The start
 * trigger is fired first. Progress values, the finished byte array or the thrown error are then
 * passed as incoming data to the matching triggers.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.networking.download_file_to_memory

import dev.ralvotra.mosaic.client.domain.download.DownloadFileToMemoryUseCase
import dev.ralvotra.mosaic.client.extensions.toKtorHttpMethod
import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.EventRunner
import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.EventRunningScope
import dev.ralvotra.mosaic.core.data.schemas.event.events.networking.DownloadFileToMemoryEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTriggers

object DownloadFileToMemoryEventRunner : EventRunner<DownloadFileToMemoryEventSchema> {
    override suspend fun EventRunningScope.runEvent(event: DownloadFileToMemoryEventSchema) {
        // Fired before the use case is called, so start handlers are raised ahead of any trigger
        // from the callbacks below.
        onTrigger(EventTriggers.onStart())
        // Each outcome fires its download-specific trigger before the generic one, with the same
        // data. For example, a finished download raises onDownloadFinish and then onSuccess with
        // the byte array. On failure the error is logged only after both triggers.
        get<DownloadFileToMemoryUseCase>()(
            DownloadFileToMemoryUseCase.Params(
                url = event.url,
                headers = event.headers,
                body = event.body,
                method = event.method.toKtorHttpMethod(),
                onProgress = { progress ->
                    onTrigger(EventTriggers.onDownloadProgress(), incomingData = progress)
                },
                onSuccess = { byteArray ->
                    onTrigger(EventTriggers.onDownloadFinish(), incomingData = byteArray)
                    onTrigger(EventTriggers.onSuccess(), incomingData = byteArray)
                },
                onFailure = { throwable ->
                    onTrigger(EventTriggers.onDownloadFailure(), incomingData = throwable)
                    onTrigger(EventTriggers.onFailure(), incomingData = throwable)
                    logError(throwable, "DownloadFileToMemoryEventRunner")
                },
            )
        )
    }

}
