/*
 * Turns a remove-tiles schema into its holder inside a BuilderScope, which supplies
 * buildEventHolders for nested events.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.tiles.remove_tiles

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.BuilderScope
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.event.EventHolderBuilder
import dev.ralvotra.mosaic.core.data.schemas.event.events.tiles.RemoveTilesEventSchema

object RemoveTilesEventHolderBuilder : EventHolderBuilder<RemoveTilesEventSchema, RemoveTilesEventHolder> {
    override fun BuilderScope.build(eventSchema: RemoveTilesEventSchema): RemoveTilesEventHolder {
        // The id and trigger are taken straight from the schema, nested events become holders, and
        // tiles keeps its null default.
        return RemoveTilesEventHolder(
            id = eventSchema.id,
            event = eventSchema,
            trigger = eventSchema.trigger,
            events = buildEventHolders(eventSchema.events),
        )
    }
}
