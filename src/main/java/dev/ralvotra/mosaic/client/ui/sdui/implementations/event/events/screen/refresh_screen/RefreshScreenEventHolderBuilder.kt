/*
 * Turns a refresh-screen schema into its holder inside a BuilderScope, reusing the schema's id and
 * trigger.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.screen.refresh_screen

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.BuilderScope
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.event.EventHolderBuilder
import dev.ralvotra.mosaic.core.data.schemas.event.events.screen.RefreshScreenEventSchema

object RefreshScreenEventHolderBuilder : EventHolderBuilder<RefreshScreenEventSchema, RefreshScreenEventHolder> {
    override fun BuilderScope.build(eventSchema: RefreshScreenEventSchema): RefreshScreenEventHolder {
        return RefreshScreenEventHolder(
            id = eventSchema.id,
            event = eventSchema,
            trigger = eventSchema.trigger,
            events = eventSchema.events.buildEventHolders(),
        )
    }
}
