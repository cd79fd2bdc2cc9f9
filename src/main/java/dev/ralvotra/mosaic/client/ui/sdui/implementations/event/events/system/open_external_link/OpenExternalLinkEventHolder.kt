/*
 * Holds one open-external-link event in the tile tree, together with holders for its child events,
 * so its schema can be rebuilt from their current state.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.system.open_external_link

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.event.EventHolder
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.tile.TileHolder
import dev.ralvotra.mosaic.core.data.schemas.event.events.system.OpenExternalLinkEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger
import dev.ralvotra.mosaic.core.extensions.immutableMapTo

class OpenExternalLinkEventHolder(
    override val id: String,
    protected override var event: OpenExternalLinkEventSchema,
    override val trigger: EventTrigger,
    protected override val events: List<EventHolder<*>>?,
    protected override val tiles: List<TileHolder<*>>? = null,
) : EventHolder<OpenExternalLinkEventSchema>() {
    /**
     * Recomputed on each read: the stored schema is copied with its child events replaced by each
     * child holder's current get() result, and a null child list stays null.
     */
    override val eventSchema
        get() = event.copy(events = events?.immutableMapTo { it.get() })
}
