/*
 * Wraps a dismiss-bottom-sheet schema with holders for its nested events, and regenerates the
 * schema from those holders.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.overlays.bottom_sheet.dismiss

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.event.EventHolder
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.tile.TileHolder
import dev.ralvotra.mosaic.core.data.schemas.event.events.overlays.bottom_sheet.DismissBottomSheetEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger
import dev.ralvotra.mosaic.core.extensions.immutableMapTo

class DismissBottomSheetEventHolder(
    override val id: String,
    override var event: DismissBottomSheetEventSchema,
    override val trigger: EventTrigger,
    override val events: List<EventHolder<*>>?,
    override val tiles: List<TileHolder<*>>? = null
) : EventHolder<DismissBottomSheetEventSchema>() {
    /**
     * Every read copies the stored schema with the events the nested holders give at that moment.
     * Null nested events stay null, and tiles, null by default, play no part in this getter.
     */
    override val eventSchema: DismissBottomSheetEventSchema
        get() = event.copy(events = events?.immutableMapTo { it.get() })
}
