/*
 * Looks up runners by an event's exact runtime class; a subclass without its own entry gets no
 * runner.
 */
package dev.ralvotra.mosaic.client.ui.sdui.foundation.events

import dev.ralvotra.mosaic.client.exceptions.EventNotFoundException
import dev.ralvotra.mosaic.core.data.schemas.event.EventSchema
import kotlin.reflect.KClass

/**
 * Finds the runner of an event by the event's exact class.
 */
class EventRunnerManager(private val runners: Map<KClass<out EventSchema>, EventRunner<*>>) {
    /**
     * Unchecked cast: each class must map to a runner of that same type. A missing entry throws
     * EventNotFoundException.
     */
    @Suppress("UNCHECKED_CAST")
    fun runnerOf(event: EventSchema): EventRunner<EventSchema> =
        runners[event::class] as EventRunner<EventSchema>?
            ?: throw EventNotFoundException("Couldn't find a runner for $event")
}
