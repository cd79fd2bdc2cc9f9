/*
 * Holds a run-events schema together with holders built for its nested events, and rebuilds the
 * schema from those holders on demand.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.event.run_events

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.event.EventHolder
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.tile.TileHolder
import dev.ralvotra.mosaic.core.data.schemas.event.events.event.RunEventsEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger
import dev.ralvotra.mosaic.core.extensions.immutableMapTo

class RunEventsEventHolder(
    override val id: String,
    override var event: RunEventsEventSchema,
    override val trigger: EventTrigger,
    override val events: List<EventHolder<*>>?,
    override val tiles: List<TileHolder<*>>? = null,
) : EventHolder<RunEventsEventSchema>() {

    /**
     * Copies the stored schema but replaces its nested events with each child holder's get()
     * result, so the returned schema follows the child holders rather than the original nested
     * schemas; a null events list stays null.
     */
    override val eventSchema: RunEventsEventSchema get() {
        return event.copy(
            events = events?.immutableMapTo { it.get() }
        )
    }
}
