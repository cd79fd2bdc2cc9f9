/*
 * Turns a toggle-popup schema into its holder inside a builder scope, which supplies
 * buildEventHolders for the nested events.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.popup.popup

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.BuilderScope
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.event.EventHolderBuilder
import dev.ralvotra.mosaic.core.data.schemas.event.events.popup.TogglePopupEventSchema

object TogglePopupEventHolderBuilder : EventHolderBuilder<TogglePopupEventSchema, TogglePopupEventHolder> {

    override fun BuilderScope.build(
        eventSchema: TogglePopupEventSchema,
    ): TogglePopupEventHolder {
        // id and trigger are copied straight from the schema, and tiles keeps its null default.
        return TogglePopupEventHolder(
            id = eventSchema.id,
            event = eventSchema,
            trigger = eventSchema.trigger,
            events = buildEventHolders(eventSchema.events),
        )
    }
}
