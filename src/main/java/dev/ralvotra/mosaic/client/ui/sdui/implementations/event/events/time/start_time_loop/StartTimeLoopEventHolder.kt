/*
 * Holds one start-time-loop event with its built child event holders and rebuilds a schema from
 * them on demand.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.time.start_time_loop

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.event.EventHolder
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.tile.TileHolder
import dev.ralvotra.mosaic.core.data.schemas.event.events.time.StartTimeLoopEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger
import dev.ralvotra.mosaic.core.extensions.immutableMapTo

class StartTimeLoopEventHolder(
    override val id: String,
    event: StartTimeLoopEventSchema,
    override val trigger: EventTrigger,
    override val events: List<EventHolder<*>>?,
    override val tiles: List<TileHolder<*>>? = null
) : EventHolder<StartTimeLoopEventSchema>() {
    /**
     * Mutable, so the stored schema can be replaced after construction; eventSchema always reads
     * the current value.
     */
    override var event: StartTimeLoopEventSchema = event

    /**
     * Recomputed on each read: the child list is replaced by each child holder's current schema,
     * or by null when there are no child holders.
     */
    override val eventSchema: StartTimeLoopEventSchema get() = event.copy(events = events?.immutableMapTo { it.get() })
}
