/*
 * Holds a drop-caches event with its child event holders, and rebuilds the schema on demand so
 * nested events reflect each holder's current state.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.system.drop_caches

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.event.EventHolder
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.tile.TileHolder
import dev.ralvotra.mosaic.core.data.schemas.event.events.system.DropCachesEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger
import dev.ralvotra.mosaic.core.extensions.immutableMapTo

internal class DropCachesEventHolder(
    override val id: String,
    event: DropCachesEventSchema,
    override val trigger: EventTrigger,
    events: List<EventHolder<*>>?,
    tiles: List<TileHolder<*>>? = null
) : EventHolder<DropCachesEventSchema>() {
    /**
     * Only subclasses may replace event; eventSchema always builds from whatever is stored here.
     */
    override var event: DropCachesEventSchema = event
        protected set
    override val events: List<EventHolder<*>>? = events
    override val tiles: List<TileHolder<*>>? = tiles

    /**
     * Builds the schema by copying the stored one and replacing its events with each child
     * holder's get() result; if the holder list is null, the copy's events become null.
     */
    override val eventSchema: DropCachesEventSchema
        get() = event.copy(
            events = events?.immutableMapTo { it.get() }
        )
}
