/*
 * Re-fetches the current screen and publishes the outcome through the screen behaviors state. It
 * then fires child events by trigger: success, a status-specific network failure, or a general
 * failure.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.screen.refresh_screen

import dev.ralvotra.mosaic.client.domain.screen.GetScreenUseCase
import dev.ralvotra.mosaic.client.exceptions.NetworkResponseException
import dev.ralvotra.mosaic.client.extensions.toKtorHttpMethod
import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.EventRunner
import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.EventRunningScope
import dev.ralvotra.mosaic.client.ui.sdui.foundation.screen.ScreenBehaviorsHolder
import dev.ralvotra.mosaic.core.data.schemas.event.events.screen.RefreshScreenEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTriggers
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.triggers.OnNetworkFailureEventTrigger

object RefreshScreenEventRunner : EventRunner<RefreshScreenEventSchema> {
    override suspend fun EventRunningScope.runEvent(event: RefreshScreenEventSchema) {
        // The state is reset to Initial before the request, so observers see a loading phase
        // between screens.
        screenBehaviorsHolder.state = ScreenBehaviorsHolder.State.Initial

        val getScreenUseCase = get<GetScreenUseCase>()
        val params = GetScreenUseCase.Params(
            screenId,
            event.headers,
            event.body,
            event.method.toKtorHttpMethod(),
            event.timeoutMillis,
        )
        // Runs the use case with the screen id and the request settings taken from the event.
        val result = getScreenUseCase(params)

        result.onSuccess { screenModel ->
            screenBehaviorsHolder.state = ScreenBehaviorsHolder.State.Success(screenModel)
            onTrigger(trigger = EventTriggers.onSuccess(), incomingData = screenModel)
        }

        // A successful result has no exception, so the method returns here and only the failure
        // path below runs on error.
        val failure = result.exceptionOrNull() ?: return
        screenBehaviorsHolder.state = ScreenBehaviorsHolder.State.Failure

        // Example: a NetworkResponseException with status 404 and a child event whose trigger
        // equals OnNetworkFailureEventTrigger(404) selects the status trigger; a null events list
        // makes "== true" false.
        val hasCustomNetworkFailureListener = failure is NetworkResponseException &&
                event.events?.any {
                    it.trigger == OnNetworkFailureEventTrigger(failure.status.value)
                } == true
        if (hasCustomNetworkFailureListener) {
            // The flag is true only when failure is a NetworkResponseException.
            onTrigger(trigger = EventTriggers.onNetworkFailure(failure.status.value), incomingData = failure)
        } else {
            // Any other exception, or a status with no matching child, falls back to the general
            // failure trigger.
            onTrigger(trigger = EventTriggers.onFailure(), incomingData = failure)
        }

        // The failure is logged only after the triggers have run.
        failure.logError("RefreshScreenEventRunner")
    }
}
