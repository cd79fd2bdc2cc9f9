/*
 * The dialog's tiles are required by this holder, unlike the holders of events such as
 * dismiss-bottom-sheet, where tiles default to null and are never filled.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.overlays.dialog.display

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.event.EventHolder
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.tile.TileHolder
import dev.ralvotra.mosaic.core.data.schemas.event.events.overlays.dialog.DisplayDialogEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger
import dev.ralvotra.mosaic.core.extensions.immutableMapTo

/**
 * Keeps the original schema plus holders for its nested events and tiles, so their current state
 * can be folded back into the schema.
 */
class DisplayDialogEventHolder(
    override val id: String,
    override var event: DisplayDialogEventSchema,
    override val trigger: EventTrigger,
    override val events: List<EventHolder<*>>?,
    override val tiles: List<TileHolder<*>>
) : EventHolder<DisplayDialogEventSchema>() {

    /**
     * Each read returns a new copy. Nested events become null when there are no event holders,
     * while tiles are always rebuilt from their holders, so the schema reflects the tiles' state
     * at the time of the read.
     */
    override val eventSchema
        get() = event.copy(
            events = events?.immutableMapTo { it.get() },
            tiles = tiles.immutableMapTo { it.get() }
        )

}
