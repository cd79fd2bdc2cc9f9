/*
 * Builds the display-dialog holder from its schema, turning the nested events and the dialog's
 * tiles into holders in the same BuilderScope while keeping the schema, its id and its trigger.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.overlays.dialog.display

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.BuilderScope
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.event.EventHolderBuilder
import dev.ralvotra.mosaic.core.data.schemas.event.events.overlays.dialog.DisplayDialogEventSchema

object DisplayDialogEventHolderBuilder : EventHolderBuilder<DisplayDialogEventSchema, DisplayDialogEventHolder> {

    override fun BuilderScope.build(eventSchema: DisplayDialogEventSchema): DisplayDialogEventHolder {
        // Both lists are built before the holder exists, so it starts with holders for every
        // nested event and tile.
        return DisplayDialogEventHolder(
            id = eventSchema.id,
            event = eventSchema,
            trigger = eventSchema.trigger,
            events = buildEventHolders(eventSchema.events),
            tiles = buildTileHolders(eventSchema.tiles),
        )
    }

}
