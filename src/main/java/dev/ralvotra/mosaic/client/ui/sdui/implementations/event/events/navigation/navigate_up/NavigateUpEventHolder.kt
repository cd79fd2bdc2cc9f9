package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.navigation.navigate_up

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.event.EventHolder
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.tile.TileHolder
import dev.ralvotra.mosaic.core.data.schemas.event.events.navigation.NavigateUpEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger
import dev.ralvotra.mosaic.core.extensions.immutableMapTo

/**
 * eventSchema replaces the nested events in event with ones rebuilt from these holders, so
 * changes made through the holders win over event.events. A null list stays null.
 */
class NavigateUpEventHolder internal constructor(
    override val id: String,
    override var event: NavigateUpEventSchema,
    override val trigger: EventTrigger,
    override val events: List<EventHolder<*>>?,
    override val tiles: List<TileHolder<*>>? = null,
) : EventHolder<NavigateUpEventSchema>() {
    // Rebuilds the schema from the current state of the nested event holders.
    override val eventSchema: NavigateUpEventSchema get() = event.copy(
        events = events?.immutableMapTo { event -> event.get() }
    )
}
