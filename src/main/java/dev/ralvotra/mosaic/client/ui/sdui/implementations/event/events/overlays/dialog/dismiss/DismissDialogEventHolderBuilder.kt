/*
 * Turns a dismiss-dialog schema into its holder, taking id and trigger straight from the schema
 * and converting nested events into holders inside the builder scope.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.overlays.dialog.dismiss

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.BuilderScope
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.event.EventHolderBuilder
import dev.ralvotra.mosaic.core.data.schemas.event.events.overlays.dialog.DismissDialogEventSchema

object DismissDialogEventHolderBuilder : EventHolderBuilder<DismissDialogEventSchema, DismissDialogEventHolder> {

    /**
     * Needs a BuilderScope receiver because buildEventHolders comes from that scope; tiles keep
     * their null default, since this event carries none.
     */
    override fun BuilderScope.build(eventSchema: DismissDialogEventSchema): DismissDialogEventHolder {
        return DismissDialogEventHolder(
            id = eventSchema.id,
            event = eventSchema,
            trigger = eventSchema.trigger,
            events = eventSchema.events.buildEventHolders()
        )
    }
}
