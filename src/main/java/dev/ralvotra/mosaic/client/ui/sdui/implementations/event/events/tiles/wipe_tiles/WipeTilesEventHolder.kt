/*
 * Wraps a wipe-tiles event schema in a holder that keeps its id, trigger and child event holders,
 * and rebuilds the schema from those children on demand.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.tiles.wipe_tiles

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.event.EventHolder
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.tile.TileHolder
import dev.ralvotra.mosaic.core.data.schemas.event.events.tiles.WipeTilesEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger
import dev.ralvotra.mosaic.core.extensions.immutableMapTo

class WipeTilesEventHolder(
    override val id: String,
    event: WipeTilesEventSchema,
    override val trigger: EventTrigger,
    override val events: List<EventHolder<*>>?,
    override val tiles: List<TileHolder<*>>? = null
) : EventHolder<WipeTilesEventSchema>() {
    /**
     * Mutable so the stored schema can be replaced; eventSchema reads it on every access.
     */
    override var event: WipeTilesEventSchema = event

    /**
     * Recomputed on each read as a copy of event whose events list holds the current child
     * holders' get() results, or null when there are no child holders.
     */
    override val eventSchema: WipeTilesEventSchema
        get() = event.copy(
            events = events?.immutableMapTo { it.get() }
        )
}
