/*
 * Runs a navigate-clearing-stack event. The navigator named by the schema, or the root one, gets
 * the destination, its resolved data and the single-top flag, and onSuccess fires after that call
 * returns.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.navigation.navigate_clearing_stack

import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.EventRunner
import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.EventRunningScope
import dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.navigation.navigationDataOf
import dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.navigation.navigator
import dev.ralvotra.mosaic.core.data.schemas.event.events.navigation.NavigateClearingStackEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTriggers

/** Leaves only the destination on the navigator's stack; onFailure when no such navigator is registered. */
object NavigateClearingStackEventRunner : EventRunner<NavigateClearingStackEventSchema> {
    override suspend fun EventRunningScope.runEvent(event: NavigateClearingStackEventSchema) {
        // An unknown navigator id fires onFailure and skips the navigation entirely, so the
        // current stack is not touched.
        val navigator = navigator(event.navigatorId) ?: return onTrigger(EventTriggers.onFailure())
        navigator.navigateClearingStack(event.destination, navigationDataOf(event.navigationData), event.launchSingleTop)
        onTrigger(EventTriggers.onSuccess())
    }
}
