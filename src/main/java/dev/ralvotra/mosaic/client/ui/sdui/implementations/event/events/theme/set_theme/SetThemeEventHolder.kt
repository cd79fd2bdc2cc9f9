/*
 * Wraps a set-theme schema together with its trigger and its child event holders, and rebuilds an
 * up-to-date schema from them when asked.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.theme.set_theme

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.event.EventHolder
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.tile.TileHolder
import dev.ralvotra.mosaic.core.data.schemas.event.events.theme.SetThemeEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger
import dev.ralvotra.mosaic.core.extensions.immutableMapTo

class SetThemeEventHolder(
    override val id: String,
    event: SetThemeEventSchema,
    override val trigger: EventTrigger,
    events: List<EventHolder<*>>?,
    tiles: List<TileHolder<*>>? = null
) : EventHolder<SetThemeEventSchema>() {
    /**
     * Mutable, and eventSchema always starts from whatever value was last assigned here.
     */
    override var event: SetThemeEventSchema = event

    override val events: List<EventHolder<*>>? = events

    override val tiles: List<TileHolder<*>>? = tiles

    /**
     * Each read copies the event with its events replaced by every child holder's get() result;
     * null children give null events.
     */
    override val eventSchema: SetThemeEventSchema
        get() = event.copy(
            events = events?.immutableMapTo { it.get() }
        )
}
