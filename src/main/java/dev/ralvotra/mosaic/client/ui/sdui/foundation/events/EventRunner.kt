/*
 * runEvent is a suspending member extension, so it can only be called with an EventRunningScope as
 * receiver.
 */
package dev.ralvotra.mosaic.client.ui.sdui.foundation.events

import dev.ralvotra.mosaic.core.data.schemas.event.EventSchema

/**
 * Runs events of type [T]; the scope gives the screen, the incoming data and the triggers of the
 * event's own children.
 */
interface EventRunner<T : EventSchema> {
    suspend fun EventRunningScope.runEvent(event: T)
}
