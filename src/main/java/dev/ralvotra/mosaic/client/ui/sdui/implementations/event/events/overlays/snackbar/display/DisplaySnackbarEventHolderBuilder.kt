/*
 * Turns a display-snackbar schema into its holder, copying id and trigger out of the schema and
 * building holders for its nested events through the scope.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.overlays.snackbar.display

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.BuilderScope
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.event.EventHolderBuilder
import dev.ralvotra.mosaic.core.data.schemas.event.events.overlays.snackbar.DisplaySnackbarEventSchema

object DisplaySnackbarEventHolderBuilder : EventHolderBuilder<DisplaySnackbarEventSchema, DisplaySnackbarEventHolder> {
    /**
     * The return type is inferred from the constructor call as DisplaySnackbarEventHolder, and
     * tiles is not passed, so it stays null.
     */
    override fun BuilderScope.build(
        eventSchema: DisplaySnackbarEventSchema
    ) = DisplaySnackbarEventHolder(
        id = eventSchema.id,
        event = eventSchema,
        trigger = eventSchema.trigger,
        events = buildEventHolders(eventSchema.events)
    )
}
