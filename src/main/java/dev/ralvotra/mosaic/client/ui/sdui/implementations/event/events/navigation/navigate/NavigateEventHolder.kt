/*
 * Wraps one navigate event with its trigger and built child holders, and rebuilds the schema on
 * each read so nested events follow those holders' current state.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.navigation.navigate

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.event.EventHolder
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.tile.TileHolder
import dev.ralvotra.mosaic.core.data.schemas.event.events.navigation.NavigateEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger
import dev.ralvotra.mosaic.core.extensions.immutableMapTo

/**
 * Event holder implementation of the Navigate event.
 * See [NavigateEventDefinition] and [NavigateEventHolderBuilder].
 *
 */
internal class NavigateEventHolder(
    override val id: String,
    override var event: NavigateEventSchema,
    override val trigger: EventTrigger,
    override val events: List<EventHolder<*>>?,
    override val tiles: List<TileHolder<*>>? = null
) : EventHolder<NavigateEventSchema>() {

    /**
     * Each read copies event with events replaced by the child holders' get() results; when events
     * is null, the copy has null events rather than the stored list.
     */
    override val eventSchema: NavigateEventSchema
        get() = event.copy(
            events = events?.immutableMapTo { it.get() }
        )
}
