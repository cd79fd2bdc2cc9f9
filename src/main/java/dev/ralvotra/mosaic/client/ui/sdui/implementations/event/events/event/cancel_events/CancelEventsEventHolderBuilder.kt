/*
 * Turns a cancel-events schema into its holder. The schema is kept as the holder's event, the id
 * and trigger come from it, and the nested events become holders through the BuilderScope.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.event.cancel_events

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.BuilderScope
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.event.EventHolderBuilder
import dev.ralvotra.mosaic.core.data.schemas.event.events.event.CancelEventsEventSchema

object CancelEventsEventHolderBuilder : EventHolderBuilder<CancelEventsEventSchema, CancelEventsEventHolder> {
    override fun BuilderScope.build(
        eventSchema : CancelEventsEventSchema
    ) : CancelEventsEventHolder {
        // No tiles are passed, so the holder's tiles stay null.
        return CancelEventsEventHolder(
            id = eventSchema.id,
            event = eventSchema,
            trigger = eventSchema.trigger,
            events = buildEventHolders(
                events = eventSchema.events
            )
        )
    }
}
