/*
 * Runs a server-driven file download event: it fires the start trigger, resolves the download use
 * case from the running scope, and passes it the event's request fields plus callbacks that turn
 * progress, success and failure into event triggers. On success the download-finish trigger fires
 * before the general success trigger, and both receive the target file name.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.networking.download_file

import dev.ralvotra.mosaic.client.domain.download.DownloadFileUseCase
import dev.ralvotra.mosaic.client.exceptions.DownloadCancelledException
import dev.ralvotra.mosaic.client.extensions.toKtorHttpMethod
import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.EventRunner
import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.EventRunningScope
import dev.ralvotra.mosaic.core.data.schemas.event.events.networking.DownloadFileEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTriggers

object DownloadFileEventRunner: EventRunner<DownloadFileEventSchema> {

    override suspend fun EventRunningScope.runEvent(
        event: DownloadFileEventSchema,
    ) {
        // Fires before the use case is resolved, so start handlers run even when the download
        // later fails.
        onTrigger(EventTriggers.onStart())

        val downloadFileUseCase = get<DownloadFileUseCase>()

        downloadFileUseCase(
            DownloadFileUseCase.Params(
                url = event.url,
                headers = event.headers,
                body = event.body,
                method = event.method.toKtorHttpMethod(),
                targetFileName = event.targetFileName,
                mimeType = event.mimeType,
                onProgressChanged = { progress ->
                    onTrigger(EventTriggers.onDownloadProgress(), progress)
                },
                onSuccess = {
                    onTrigger(EventTriggers.onDownloadFinish(), event.targetFileName)
                    onTrigger(EventTriggers.onSuccess(), event.targetFileName)
                },
                onFailure = { failure ->
                    if (failure is DownloadCancelledException) {
                        // A cancellation gets only this trigger and never reaches the failure
                        // triggers or the error log.
                        onTrigger(EventTriggers.onCancelled())
                    } else {
                        // Other failures fire the download-specific trigger first, then the
                        // general one, and are then logged.
                        onTrigger(EventTriggers.onDownloadFailure(), failure)
                        onTrigger(EventTriggers.onFailure(), failure)
                        logError(failure, "DownloadFileEventRunner")
                    }
                }
            )
        )
    }
}
