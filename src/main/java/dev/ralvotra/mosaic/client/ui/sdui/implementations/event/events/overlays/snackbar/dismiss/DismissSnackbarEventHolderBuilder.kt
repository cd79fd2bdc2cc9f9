/*
 * Turns a dismiss-snackbar schema into its holder, copying id and trigger straight out of the
 * schema and building holders for its nested events.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.overlays.snackbar.dismiss

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.BuilderScope
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.event.EventHolderBuilder
import dev.ralvotra.mosaic.core.data.schemas.event.events.overlays.snackbar.DismissSnackbarEventSchema

object DismissSnackbarEventHolderBuilder : EventHolderBuilder<DismissSnackbarEventSchema, DismissSnackbarEventHolder> {
    /**
     * build is an extension on BuilderScope, so it can only be called where a scope supplies
     * buildEventHolders; tiles is not passed and stays null.
     */
    override fun BuilderScope.build(
        eventSchema: DismissSnackbarEventSchema
    ): DismissSnackbarEventHolder = DismissSnackbarEventHolder(
        id = eventSchema.id,
        event = eventSchema,
        trigger = eventSchema.trigger,
        events = buildEventHolders(eventSchema.events)
    )
}
