/*
 * Runs a download-to-disk event: it fires a start trigger, gets the download use case from the
 * running scope, and passes it the event's request fields plus callbacks that turn progress,
 * completion and errors into triggers carrying the progress value, target file name or throwable.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.networking.download_file_to_disk

import dev.ralvotra.mosaic.client.domain.download.DownloadFileToDiskUseCase
import dev.ralvotra.mosaic.client.extensions.toKtorHttpMethod
import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.EventRunner
import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.EventRunningScope
import dev.ralvotra.mosaic.core.data.schemas.event.events.networking.DownloadFileToDiskEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTriggers

object DownloadFileToDiskEventRunner : EventRunner<DownloadFileToDiskEventSchema> {
    override suspend fun EventRunningScope.runEvent(event: DownloadFileToDiskEventSchema) {
        // The start trigger fires before the use case is resolved or invoked.
        onTrigger(EventTriggers.onStart())

        val useCase = get<DownloadFileToDiskUseCase>()

        useCase.invoke(
            params = DownloadFileToDiskUseCase.Params(
                url = event.url,
                headers = event.headers,
                body = event.body,
                method = event.method.toKtorHttpMethod(),
                targetFileName = event.targetFileName,
                onProgress = { progress: Float ->
                    onTrigger(EventTriggers.onDownloadProgress(), progress)
                },
                onSuccess = {
                    onTrigger(EventTriggers.onDownloadFinish(), event.targetFileName)
                    onTrigger(EventTriggers.onSuccess(), event.targetFileName)
                },
                onFailure = { t: Throwable ->
                    onTrigger(EventTriggers.onDownloadFailure(), t)
                    onTrigger(EventTriggers.onFailure(), t)
                    logError(t, "DownloadFileToDiskEventRunner")
                }
            )
        )
    }
}
