/*
 * Keeps a toggle-popup event schema together with holders for its nested events, so the schema can
 * be rebuilt from their current state.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.popup.popup

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.event.EventHolder
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.tile.TileHolder
import dev.ralvotra.mosaic.core.data.schemas.event.events.popup.TogglePopupEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger
import dev.ralvotra.mosaic.core.extensions.immutableMapTo

class TogglePopupEventHolder(
    override val id: String,
    protected override var event: TogglePopupEventSchema,
    override val trigger: EventTrigger,
    protected override val events: List<EventHolder<*>>?,
    protected override val tiles: List<TileHolder<*>>? = null,
) : EventHolder<TogglePopupEventSchema>() {

    /**
     * Recomputed on every read: it copies the stored event and replaces its events list with the
     * get() result of each nested holder. It sets events to null when this holder has none.
     */
    override val eventSchema: TogglePopupEventSchema
        get() = event.copy(
            events = events?.immutableMapTo { it.get() },
        )
}
