/*
 * Builds the modal-bottom-sheet holder from its schema. It creates holders for the nested events
 * and the sheet's tiles in the same BuilderScope and copies out the id and trigger.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.overlays.modal_bottom_sheet.display

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.BuilderScope
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.event.EventHolderBuilder
import dev.ralvotra.mosaic.core.data.schemas.event.events.overlays.modal_bottom_sheet.DisplayModalBottomSheetEventSchema

object DisplayModalBottomSheetEventHolderBuilder : EventHolderBuilder<DisplayModalBottomSheetEventSchema, DisplayModalBottomSheetEventHolder> {

    override fun BuilderScope.build(eventSchema: DisplayModalBottomSheetEventSchema): DisplayModalBottomSheetEventHolder {
        // The schema itself is kept as event, so the holder can later copy it with its holders'
        // current state.
        return DisplayModalBottomSheetEventHolder(
            id = eventSchema.id,
            event = eventSchema,
            trigger = eventSchema.trigger,
            events = buildEventHolders(eventSchema.events),
            tiles = buildTileHolders(eventSchema.tiles),
        )
    }

}
