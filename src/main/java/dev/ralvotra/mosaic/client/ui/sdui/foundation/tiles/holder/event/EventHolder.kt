/*
 * Base class for the live holder of one event: subclasses keep the event and its child holders and
 * build the current schema on get. TilesManager walks eventHolders to find events and calls
 * replaceEvent to store an update.
 */
package dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.event

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.tile.TileHolder
import dev.ralvotra.mosaic.core.data.schemas.event.EventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger

/**
 * Keeps the live state of one event of a screen, with the holders of its child events.
 */
abstract class EventHolder<T : EventSchema> {
    abstract val id: String
    abstract val trigger: EventTrigger
    protected abstract var event: T
    protected abstract val events: List<EventHolder<*>>?
    protected abstract val tiles: List<TileHolder<*>>?

    /** The event as it is now, with the current state of its child events. */
    protected abstract val eventSchema: T

    fun get(): T = eventSchema

    internal val eventHolders: List<EventHolder<*>>? get() = events

    /** Replaces the stored event, keeping the holders of its children. */
    @Suppress("UNCHECKED_CAST")
    internal fun replaceEvent(newEvent: EventSchema) {
        // The cast is unchecked, so newEvent must be of the holder's schema class.
        event = newEvent as T
    }
}
