/*
 * Runs one evaluate-data event and fires exactly one trigger: onSuccess when the expression holds,
 * onFailure when it is false or evaluation throws.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.data.evaluate_data

import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.EventRunningScope
import dev.ralvotra.mosaic.core.data.schemas.event.events.data.EvaluateDataEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTriggers

internal class EvaluateDataExpressionCheck(
    private val runEventScope: EventRunningScope,
    private val event: EvaluateDataEventSchema
) {
    suspend operator fun invoke() {
        // Exceptions from evaluation are caught so they fire onFailure rather than propagate.
        val evaluationResult = runCatching {
            EvaluateDataEventRunner.evaluate(runEventScope, event.expression)
        }

        // A throwing expression, such as GreaterThan on a string and a number, is logged and ends
        // the run here.
        evaluationResult.exceptionOrNull()?.let { e ->
            runEventScope.logError(e, "EvaluateDataEventRunner")
            // The exception, not the scope's incoming data, is passed to onFailure here.
            runEventScope.onTrigger(EventTriggers.onFailure(), incomingData = e)
            // Without this return, getOrThrow below would rethrow the exception.
            return
        }

        // Cannot throw, since failures returned above.
        val result = evaluationResult.getOrThrow()

        // Both outcomes pass the scope's incoming data through.
        if (result) {
            runEventScope.onTrigger(
                trigger = EventTriggers.onSuccess(),
                incomingData = runEventScope.incomingData
            )
        } else {
            runEventScope.onTrigger(
                trigger = EventTriggers.onFailure(),
                incomingData = runEventScope.incomingData
            )
        }
    }
}
