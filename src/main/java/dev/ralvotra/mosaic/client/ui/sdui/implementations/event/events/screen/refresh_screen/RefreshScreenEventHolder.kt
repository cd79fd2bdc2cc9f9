/*
 * Holds a refresh-screen event together with its nested child event holders, and rebuilds the
 * schema from them when asked.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.screen.refresh_screen

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.event.EventHolder
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.tile.TileHolder
import dev.ralvotra.mosaic.core.data.schemas.event.events.screen.RefreshScreenEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger
import dev.ralvotra.mosaic.core.extensions.immutableMapTo

class RefreshScreenEventHolder(
    override val id: String,
    event: RefreshScreenEventSchema,
    override val trigger: EventTrigger,
    protected override val events: List<EventHolder<*>>?,
    protected override val tiles: List<TileHolder<*>>? = null,
) : EventHolder<RefreshScreenEventSchema>() {

    protected override var event = event

    /**
     * Copies the stored schema with its events list replaced by each child holder's current get()
     * result, so changes in the children show up; a null events list stays null.
     */
    protected override val eventSchema get() = event.copy(events = events?.immutableMapTo { it.get() })
}
