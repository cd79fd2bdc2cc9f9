/*
 * Turns a stop-refreshing schema into its holder, and builds holders for its nested events in the
 * same builder scope.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.pull_to_refresh

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.BuilderScope
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.event.EventHolderBuilder
import dev.ralvotra.mosaic.core.data.schemas.event.events.pull_to_refresh.StopRefreshingEventSchema

internal object StopRefreshingEventHolderBuilder :
    EventHolderBuilder<StopRefreshingEventSchema, StopRefreshingEventHolder> {
    override fun BuilderScope.build(eventSchema: StopRefreshingEventSchema): StopRefreshingEventHolder {
        // The id and trigger are copied from the schema, and tiles keeps its null default, so
        // holders built here carry no tile holders.
        return StopRefreshingEventHolder(
            id = eventSchema.id,
            event = eventSchema,
            trigger = eventSchema.trigger,
            events = buildEventHolders(eventSchema.events)
        )
    }
}
