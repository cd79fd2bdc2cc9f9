/*
 * Runs a drop-caches event by passing the schema's three flags to the injected DropCachesUseCase.
 * If the returned result carries an exception, it fires onFailure with that exception and logs it;
 * otherwise it fires onSuccess.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.system.drop_caches

import dev.ralvotra.mosaic.client.domain.cache.DropCachesUseCase
import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.EventRunner
import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.EventRunningScope
import dev.ralvotra.mosaic.core.data.schemas.event.events.system.DropCachesEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTriggers

internal object DropCachesEventRunner : EventRunner<DropCachesEventSchema> {
    override suspend fun EventRunningScope.runEvent(event: DropCachesEventSchema) {
        val dropCachesUseCase = get<DropCachesUseCase>()

        val params = DropCachesUseCase.Params(
            dropScreensCache = event.dropScreensCache,
            dropInitialGraphCache = event.dropInitialGraphCache,
            dropVersionCache = event.dropVersionCache,
        )
        val result = dropCachesUseCase(params)

        // The early return stops onSuccess from also firing after a failure, so each run fires
        // exactly one of the two triggers.
        result.exceptionOrNull()?.let {
            onTrigger(EventTriggers.onFailure(), it)

            logError(it, "DropCachesEventRunner")

            return
        }

        onTrigger(EventTriggers.onSuccess())
    }
}
