/*
 * Keeps one toggle-menu schema together with holders for its nested events, and rebuilds an
 * up-to-date schema from them when read.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.menu.menu

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.event.EventHolder
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.tile.TileHolder
import dev.ralvotra.mosaic.core.data.schemas.event.events.menu.ToggleMenuEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger
import dev.ralvotra.mosaic.core.extensions.immutableMapTo

class ToggleMenuEventHolder(
    override val id: String,
    protected override var event: ToggleMenuEventSchema,
    override val trigger: EventTrigger,
    protected override val events: List<EventHolder<*>>?,
    protected override val tiles: List<TileHolder<*>>? = null
) : EventHolder<ToggleMenuEventSchema>() {
    /**
     * Each read copies the stored event and swaps in each nested holder's get() result as its
     * events; a null holder list leaves events null.
     */
    protected override val eventSchema: ToggleMenuEventSchema
        get() = event.copy(events = events?.immutableMapTo { it.get() })
}
