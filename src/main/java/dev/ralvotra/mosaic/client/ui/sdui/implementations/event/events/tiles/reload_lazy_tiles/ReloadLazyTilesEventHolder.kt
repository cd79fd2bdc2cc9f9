/*
 * Holds a reload-lazy-tiles event along with the built holders for its nested events, so the
 * schema can be rebuilt from their current state.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.tiles.reload_lazy_tiles

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.event.EventHolder
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.tile.TileHolder
import dev.ralvotra.mosaic.core.data.schemas.event.events.tiles.ReloadLazyTilesEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger
import dev.ralvotra.mosaic.core.extensions.immutableMapTo

class ReloadLazyTilesEventHolder(
    override val id: String,
    override var event: ReloadLazyTilesEventSchema,
    override val trigger: EventTrigger,
    override val events: List<EventHolder<*>>?,
    override val tiles: List<TileHolder<*>>? = null,
) : EventHolder<ReloadLazyTilesEventSchema>() {

    /**
     * Recomputed on every read: copies the stored event and replaces its events with each nested
     * holder's get() result, in the same order, and a null holder list yields null events.
     */
    override val eventSchema: ReloadLazyTilesEventSchema
        get() = event.copy(
            events = events?.immutableMapTo { it.get() }
        )
}
