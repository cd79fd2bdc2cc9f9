/*
 * Holds a get-screen schema together with holders for its nested events, and rebuilds the schema
 * it reports from those holders.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.screen.get_screen

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.event.EventHolder
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.tile.TileHolder
import dev.ralvotra.mosaic.core.data.schemas.event.events.screen.GetScreenEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger
import dev.ralvotra.mosaic.core.extensions.immutableMapTo

class GetScreenEventHolder(
    override val id: String,
    event: GetScreenEventSchema,
    override val trigger: EventTrigger,
    override val events: List<EventHolder<*>>?,
    override val tiles: List<TileHolder<*>>? = null,
) : EventHolder<GetScreenEventSchema>() {

    override var event: GetScreenEventSchema = event
        protected set

    /**
     * Each read returns a new copy of the stored schema with its nested events taken from get on
     * every child holder, so changes in children are included; a null events list stays null.
     */
    override val eventSchema: GetScreenEventSchema
        get() = event.copy(events = events?.immutableMapTo { it.get() })

}
