/*
 * Wraps a ScrollRowTileEventSchema with its id, trigger and built child event holders, so that a
 * schema can be rebuilt from the current holders.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.scroll.row

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.event.EventHolder
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.tile.TileHolder
import dev.ralvotra.mosaic.core.data.schemas.event.events.scroll.row.ScrollRowTileEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger
import dev.ralvotra.mosaic.core.extensions.immutableMapTo

class ScrollRowTileEventHolder(
    override val id: String,
    override var event: ScrollRowTileEventSchema,
    override val trigger: EventTrigger,
    override val events: List<EventHolder<*>>?,
    override val tiles: List<TileHolder<*>>? = null,
) : EventHolder<ScrollRowTileEventSchema>() {
    /**
     * Recomputed on every read: a copy of event whose events field comes from calling get() on
     * each child holder, or is null when events is null.
     */
    override val eventSchema: ScrollRowTileEventSchema get() {
        return event.copy(
            events = events?.immutableMapTo { it.get() }
        )
    }
}
