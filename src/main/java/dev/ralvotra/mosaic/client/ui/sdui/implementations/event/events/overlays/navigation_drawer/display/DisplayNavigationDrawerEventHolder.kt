/*
 * Holds one display navigation drawer event with holders for its nested events, and rebuilds a
 * full schema from them on demand.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.overlays.navigation_drawer.display

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.event.EventHolder
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.tile.TileHolder
import dev.ralvotra.mosaic.core.data.schemas.event.events.overlays.navigation_drawer.DisplayNavigationDrawerEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger
import dev.ralvotra.mosaic.core.extensions.immutableMapTo

class DisplayNavigationDrawerEventHolder(
    override val id: String,
    protected override var event: DisplayNavigationDrawerEventSchema,
    override val trigger: EventTrigger,
    protected override val events: List<EventHolder<*>>?,
    protected override val tiles: List<TileHolder<*>>? = null
) : EventHolder<DisplayNavigationDrawerEventSchema>() {

    /**
     * Recomputed on every read: it copies the stored event and swaps in the current get() result
     * of each child holder, so changes in nested holders show up; a null events list yields a copy
     * with null events.
     */
    override val eventSchema: DisplayNavigationDrawerEventSchema
        get() = event.copy(
            events = events?.immutableMapTo { it.get() }
        )

}
