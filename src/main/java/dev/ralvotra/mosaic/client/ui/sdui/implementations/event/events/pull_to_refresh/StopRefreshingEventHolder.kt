/*
 * Holds a stop-refreshing schema together with its child event holders, and rebuilds the current
 * schema from them whenever it is read.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.pull_to_refresh

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.event.EventHolder
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.tile.TileHolder
import dev.ralvotra.mosaic.core.data.schemas.event.events.pull_to_refresh.StopRefreshingEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger
import dev.ralvotra.mosaic.core.extensions.immutableMapTo

internal class StopRefreshingEventHolder(
    override val id: String,
    override var event: StopRefreshingEventSchema,
    override val trigger: EventTrigger,
    override val events: List<EventHolder<*>>?,
    override val tiles: List<TileHolder<*>>? = null,
) : EventHolder<StopRefreshingEventSchema>() {
    /**
     * Recomputed on each read: it copies event with its events list rebuilt from each child
     * holder's get(), or null when there are no child holders.
     */
    override val eventSchema: StopRefreshingEventSchema
        get() = event.copy(
            events = events?.immutableMapTo { it.get() }
        )
}
