/*
 * Runs a navigate-up event against the navigator the schema names, or the root one when it names
 * none, and fires onSuccess once goBack returns.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.navigation.navigate_up

import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.EventRunner
import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.EventRunningScope
import dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.navigation.navigator
import dev.ralvotra.mosaic.core.data.schemas.event.events.navigation.NavigateUpEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTriggers

/** Goes back one screen in the event's navigator; onFailure when no such navigator is registered. */
object NavigateUpEventRunner : EventRunner<NavigateUpEventSchema> {
    override suspend fun EventRunningScope.runEvent(event: NavigateUpEventSchema) {
        val navigator = navigator(event.navigatorId) ?: return onTrigger(EventTriggers.onFailure())
        // goBack's outcome is not examined, so onSuccess follows any call that returns normally.
        navigator.goBack()
        onTrigger(EventTriggers.onSuccess())
    }
}
