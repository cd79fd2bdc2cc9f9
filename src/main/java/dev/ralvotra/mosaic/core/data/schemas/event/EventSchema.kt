/*
 * The common shape of every event the server can send.
 */
package dev.ralvotra.mosaic.core.data.schemas.event

import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger

/**
 * An action that a trigger of its owner runs. Its own [events] run on the triggers that it fires.
 * Open and polymorphic: every event is a data class registered in the serializer's module.
 */
interface EventSchema {
    val id: String
    val trigger: EventTrigger
    /**
     * Null means the event has no nested events.
     */
    val events: List<EventSchema>?
}
