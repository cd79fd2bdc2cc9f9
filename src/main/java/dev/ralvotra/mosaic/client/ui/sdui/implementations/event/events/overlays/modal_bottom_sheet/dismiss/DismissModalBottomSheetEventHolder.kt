/*
 * Keeps a dismiss-modal-bottom-sheet schema together with holders for its nested events, and
 * rebuilds an up-to-date schema on request. The stored event acts as a template: eventSchema
 * copies it and swaps in whatever each nested holder currently returns.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.overlays.modal_bottom_sheet.dismiss

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.event.EventHolder
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.tile.TileHolder
import dev.ralvotra.mosaic.core.data.schemas.event.events.overlays.modal_bottom_sheet.DismissModalBottomSheetEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger
import dev.ralvotra.mosaic.core.extensions.immutableMapTo

class DismissModalBottomSheetEventHolder(
    override val id: String,
    override var event: DismissModalBottomSheetEventSchema,
    override val trigger: EventTrigger,
    override val events: List<EventHolder<*>>?,
    override val tiles: List<TileHolder<*>>? = null
) : EventHolder<DismissModalBottomSheetEventSchema>() {
    /**
     * Recomputed on every read; when events is null the copy gets null events.
     */
    override val eventSchema: DismissModalBottomSheetEventSchema get() = event.copy(
        events = events?.immutableMapTo { it.get() }
    )
}
