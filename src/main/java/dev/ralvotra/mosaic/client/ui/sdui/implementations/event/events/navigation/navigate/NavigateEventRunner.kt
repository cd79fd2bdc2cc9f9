/*
 * Runs a navigate event. It looks up the navigator named by the schema, pushes the destination
 * with its resolved data and stack options, and fires onSuccess; a missing navigator ends in
 * onFailure before anything moves.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.navigation.navigate

import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.EventRunner
import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.EventRunningScope
import dev.ralvotra.mosaic.client.ui.sdui.foundation.navigation.poppingUpTo
import dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.navigation.navigationDataOf
import dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.navigation.navigator
import dev.ralvotra.mosaic.core.data.schemas.event.events.navigation.NavigateEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTriggers

/** Opens the destination in the event's navigator; onFailure when no such navigator is registered. */
internal object NavigateEventRunner : EventRunner<NavigateEventSchema> {
    override suspend fun EventRunningScope.runEvent(event: NavigateEventSchema) {
        // The early return keeps onSuccess from firing when no navigator is found.
        val navigator = navigator(event.navigatorId) ?: return onTrigger(EventTriggers.onFailure())
        navigator.navigate(
            destination = event.destination,
            navigationData = navigationDataOf(event.navigationData),
            poppingUpTo = event.popUpTo?.let { poppingUpTo(it.target, it.inclusive) },
            launchSingleTop = event.launchSingleTop
        )
        onTrigger(EventTriggers.onSuccess())
    }
}
