/*
 * Turns a start-time-loop schema into its holder, building holders for the nested events within
 * the builder scope.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.time.start_time_loop

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.BuilderScope
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.event.EventHolderBuilder
import dev.ralvotra.mosaic.core.data.schemas.event.events.time.StartTimeLoopEventSchema

object StartTimeLoopEventHolderBuilder : EventHolderBuilder<StartTimeLoopEventSchema, StartTimeLoopEventHolder> {
    override fun BuilderScope.build(eventSchema: StartTimeLoopEventSchema): StartTimeLoopEventHolder {
        // Id and trigger are taken from the schema; tiles keep their default of null.
        return StartTimeLoopEventHolder(
            eventSchema.id, eventSchema, eventSchema.trigger, events = eventSchema.events.buildEventHolders()
        )
    }
}
