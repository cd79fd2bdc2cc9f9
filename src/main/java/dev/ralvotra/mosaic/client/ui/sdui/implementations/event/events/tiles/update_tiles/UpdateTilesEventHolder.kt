/*
 * Holds one update-tiles event together with its trigger and the holders of its child events, and
 * rebuilds the schema from them on each read.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.tiles.update_tiles

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.event.EventHolder
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.tile.TileHolder
import dev.ralvotra.mosaic.core.data.schemas.event.events.tiles.UpdateTilesEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger
import dev.ralvotra.mosaic.core.extensions.immutableMapTo

class UpdateTilesEventHolder(
    override val id: String,
    override var event: UpdateTilesEventSchema,
    override val trigger: EventTrigger,
    override val events: List<EventHolder<*>>?,
    override val tiles: List<TileHolder<*>>? = null,
): EventHolder<UpdateTilesEventSchema>() {
    /**
     * Each read copies event with events replaced by each child holder's get(), so changes to a
     * child show up; a null events list gives null events.
     */
    override val eventSchema: UpdateTilesEventSchema
        get() = event.copy(
            events = events?.immutableMapTo { it.get() },
        )
}
