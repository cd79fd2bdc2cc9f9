/*
 * Wraps a reset-theme schema together with its trigger and its child event holders, and rebuilds
 * an up-to-date schema from them when asked.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.theme.reset_theme

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.event.EventHolder
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.tile.TileHolder
import dev.ralvotra.mosaic.core.data.schemas.event.events.theme.ResetThemeEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger
import dev.ralvotra.mosaic.core.extensions.immutableMapTo

class ResetThemeEventHolder(
    override val id: String,
    event: ResetThemeEventSchema,
    override val trigger: EventTrigger,
    events: List<EventHolder<*>>?,
    tiles: List<TileHolder<*>>? = null
) : EventHolder<ResetThemeEventSchema>() {
    override var event: ResetThemeEventSchema = event

    override val events: List<EventHolder<*>>? = events

    override val tiles: List<TileHolder<*>>? = tiles

    /**
     * Rebuilt on every read from the current event, with its events replaced by each child
     * holder's get() result; a null child list gives null events, and tiles are left out.
     */
    override val eventSchema: ResetThemeEventSchema
        get() = event.copy(
            events = events?.immutableMapTo { it.get() }
        )
}
