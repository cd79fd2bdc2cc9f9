/*
 * Wraps a countdown timer schema together with holders for its nested events, and rebuilds a
 * schema on request whose nested events come from those holders.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.time.start_countdown_timer

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.event.EventHolder
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.tile.TileHolder
import dev.ralvotra.mosaic.core.data.schemas.event.events.time.StartCountdownTimerEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger
import dev.ralvotra.mosaic.core.extensions.immutableMapTo

class StartCountdownTimerEventHolder(
    override val id: String,
    event: StartCountdownTimerEventSchema,
    override val trigger: EventTrigger,
    events: List<EventHolder<*>>?,
    tiles: List<TileHolder<*>>? = null
) : EventHolder<StartCountdownTimerEventSchema>() {
    /**
     * Mutable, so the held schema can be swapped; eventSchema still replaces its events with
     * the holders' current ones.
     */
    override var event: StartCountdownTimerEventSchema = event
    override val events: List<EventHolder<*>>? = events
    override val tiles: List<TileHolder<*>>? = tiles

    /**
     * Recomputed on every read rather than stored: the copy keeps every other field of the held
     * schema, takes its events from each nested holder's get(), and leaves events null when there
     * are no nested holders.
     */
    override val eventSchema: StartCountdownTimerEventSchema get() {
        return event.copy(events = events?.immutableMapTo { it.get() })
    }
}
