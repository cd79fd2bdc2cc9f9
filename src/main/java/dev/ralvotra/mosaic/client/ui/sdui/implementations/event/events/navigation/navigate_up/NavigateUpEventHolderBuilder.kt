/*
 * Turns a navigate-up schema into a holder, copying its id and trigger and keeping the whole
 * schema as the holder's event.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.navigation.navigate_up

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.BuilderScope
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.event.EventHolderBuilder
import dev.ralvotra.mosaic.core.data.schemas.event.events.navigation.NavigateUpEventSchema

object NavigateUpEventHolderBuilder : EventHolderBuilder<NavigateUpEventSchema, NavigateUpEventHolder> {
    override fun BuilderScope.build(eventSchema: NavigateUpEventSchema): NavigateUpEventHolder {
        // Nested events become holders through the BuilderScope, so later reads of eventSchema
        // rebuild them from those holders; tiles keeps its null default.
        return NavigateUpEventHolder(
            id = eventSchema.id,
            event = eventSchema,
            trigger = eventSchema.trigger,
            events = buildEventHolders(eventSchema.events)
        )
    }
}
