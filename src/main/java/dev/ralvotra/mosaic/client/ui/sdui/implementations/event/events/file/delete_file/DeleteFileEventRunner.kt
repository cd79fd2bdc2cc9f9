/*
 * Deletes the file named by a server-driven delete-file event through the domain use case, then
 * fires the success or failure trigger so that follow-up events can react.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.file.delete_file

import dev.ralvotra.mosaic.client.domain.file.DeleteFileUseCase
import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.EventRunner
import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.EventRunningScope
import dev.ralvotra.mosaic.core.data.schemas.event.events.file.DeleteFileEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTriggers

object DeleteFileEventRunner : EventRunner<DeleteFileEventSchema> {

    override suspend fun EventRunningScope.runEvent(event: DeleteFileEventSchema) {
        // The use case is looked up from the running scope on every run, not held by the singleton
        // object.
        val deleteFileUseCase: DeleteFileUseCase = get()

        val result: Result<Unit> = deleteFileUseCase(DeleteFileUseCase.Params(event.fileName))

        result.onSuccess {
            onTrigger(EventTriggers.onSuccess())
        }.onFailure { throwable ->
            onTrigger(EventTriggers.onFailure(), throwable)
            logError(throwable, "DeleteFileEventRunner")
        }
    }
}
