/*
 * Runs a get-screen event: it fires the start trigger, asks the use case for the screen, then
 * fires the success trigger with the model or a failure trigger with the error.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.screen.get_screen

import dev.ralvotra.mosaic.client.domain.screen.GetScreenUseCase
import dev.ralvotra.mosaic.client.exceptions.NetworkResponseException
import dev.ralvotra.mosaic.client.extensions.toKtorHttpMethod
import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.EventRunner
import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.EventRunningScope
import dev.ralvotra.mosaic.core.data.schemas.event.events.screen.GetScreenEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTriggers
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.triggers.OnNetworkFailureEventTrigger

object GetScreenEventRunner : EventRunner<GetScreenEventSchema> {

    override suspend fun EventRunningScope.runEvent(event: GetScreenEventSchema) {

        onTrigger(EventTriggers.onStart())

        // The screen id comes from the running scope, not from the event, and the event's method
        // is converted to a Ktor HTTP method first.
        get<GetScreenUseCase>()(
            GetScreenUseCase.Params(
                screenId = screenId,
                headers = event.headers,
                body = event.body,
                httpMethod = event.method.toKtorHttpMethod(),
                timeoutMillis = event.timeoutMillis,
            )
        ).onSuccess { model ->
            onTrigger(EventTriggers.onSuccess(), model)
        }.onFailure { error ->
            val isCustomNetworkFailure = error is NetworkResponseException && event.events?.any {
                // Only an exact status match counts: a 404 response matches only a nested event
                // whose trigger was built with 404.
                it.trigger == OnNetworkFailureEventTrigger(error.status.value)
            } == true

            if (isCustomNetworkFailure) {
                // The flag is true only when error is a NetworkResponseException.
                onTrigger(EventTriggers.onNetworkFailure(error.status.value), error)
            } else {
                // Other errors, and statuses that no nested event handles, fall back to the
                // generic failure trigger.
                onTrigger(EventTriggers.onFailure(), error)
            }

            // The error is logged after either failure trigger has fired.
            logError(error, "GetScreenEventRunner")
        }
    }
}
