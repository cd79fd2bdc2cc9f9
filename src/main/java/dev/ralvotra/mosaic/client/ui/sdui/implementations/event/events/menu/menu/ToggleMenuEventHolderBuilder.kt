/*
 * Converts a toggle-menu schema into its holder, copying id and trigger and building holders for
 * the schema's nested events.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.menu.menu

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.BuilderScope
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.event.EventHolderBuilder
import dev.ralvotra.mosaic.core.data.schemas.event.events.menu.ToggleMenuEventSchema

object ToggleMenuEventHolderBuilder : EventHolderBuilder<ToggleMenuEventSchema, ToggleMenuEventHolder> {
    /**
     * The tiles argument is omitted, so the holder keeps its null default.
     */
    override fun BuilderScope.build(
        eventSchema: ToggleMenuEventSchema
    ): ToggleMenuEventHolder = ToggleMenuEventHolder(
        id = eventSchema.id,
        event = eventSchema,
        trigger = eventSchema.trigger,
        events = buildEventHolders(eventSchema.events)
    )
}
