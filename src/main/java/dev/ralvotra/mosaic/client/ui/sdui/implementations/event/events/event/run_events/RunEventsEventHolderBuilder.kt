/*
 * Turns a run-events schema into its holder, recursively building holders for the nested events
 * inside the builder scope.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.event.run_events

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.BuilderScope
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.event.EventHolderBuilder
import dev.ralvotra.mosaic.core.data.schemas.event.events.event.RunEventsEventSchema

object RunEventsEventHolderBuilder : EventHolderBuilder<RunEventsEventSchema, RunEventsEventHolder> {

    override fun BuilderScope.build(eventSchema: RunEventsEventSchema): RunEventsEventHolder {
        // The id and trigger are copied out of the schema, which is also kept whole as the event;
        // tiles keep their null default.
        return RunEventsEventHolder(
            id = eventSchema.id,
            event = eventSchema,
            trigger = eventSchema.trigger,
            events = eventSchema.events.buildEventHolders()
        )
    }
}
