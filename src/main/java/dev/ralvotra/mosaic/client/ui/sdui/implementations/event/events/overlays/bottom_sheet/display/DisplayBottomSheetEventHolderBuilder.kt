/*
 * Turns a bottom-sheet display schema into its holder, copying the id and trigger and building
 * child holders for the nested events and tiles inside the BuilderScope.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.overlays.bottom_sheet.display

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.BuilderScope
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.event.EventHolderBuilder
import dev.ralvotra.mosaic.core.data.schemas.event.events.overlays.bottom_sheet.DisplayBottomSheetEventSchema

object DisplayBottomSheetEventHolderBuilder :
    EventHolderBuilder<DisplayBottomSheetEventSchema, DisplayBottomSheetEventHolder> {

    /**
     * Stores the whole schema as event, so fields not rebuilt from holders, such as bottomSheetId,
     * pass unchanged through the holder's eventSchema copy.
     */
    override fun BuilderScope.build(eventSchema: DisplayBottomSheetEventSchema): DisplayBottomSheetEventHolder {
        return DisplayBottomSheetEventHolder(
            id = eventSchema.id,
            event = eventSchema,
            trigger = eventSchema.trigger,
            events = buildEventHolders(eventSchema.events),
            tiles = buildTileHolders(eventSchema.tiles),
        )
    }

}
