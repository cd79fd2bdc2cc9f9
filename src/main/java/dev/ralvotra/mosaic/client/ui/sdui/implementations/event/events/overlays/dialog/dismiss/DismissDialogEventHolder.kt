/*
 * Wraps a dismiss-dialog schema together with holders for its nested events, so the schema can be
 * rebuilt from the holders' current values.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.overlays.dialog.dismiss

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.event.EventHolder
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.tile.TileHolder
import dev.ralvotra.mosaic.core.data.schemas.event.events.overlays.dialog.DismissDialogEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger
import dev.ralvotra.mosaic.core.extensions.immutableMapTo

class DismissDialogEventHolder(
    override val id: String,
    override var event: DismissDialogEventSchema,
    override val trigger: EventTrigger,
    override val events: List<EventHolder<*>>?,
    override val tiles: List<TileHolder<*>>? = null
) : EventHolder<DismissDialogEventSchema>() {

    /**
     * Recomputed on every read, so edits made through the nested holders show up here; when events
     * is null, the copy gets null events, and tiles never enter the copy.
     */
    override val eventSchema: DismissDialogEventSchema get() {
        return event.copy(
            events = events?.immutableMapTo { it.get() }
        )
    }
}
