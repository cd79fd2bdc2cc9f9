/*
 * Turns an update-tiles schema into its holder, reusing the schema's id and trigger and building
 * the child holders from its events through BuilderScope.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.tiles.update_tiles

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.BuilderScope
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.event.EventHolderBuilder
import dev.ralvotra.mosaic.core.data.schemas.event.events.tiles.UpdateTilesEventSchema

object UpdateTilesEventHolderBuilder : EventHolderBuilder<UpdateTilesEventSchema, UpdateTilesEventHolder> {
    override fun BuilderScope.build(eventSchema: UpdateTilesEventSchema): UpdateTilesEventHolder {
        // tiles is not passed here, so it keeps its default of null.
        return UpdateTilesEventHolder(
            id = eventSchema.id,
            event = eventSchema,
            trigger = eventSchema.trigger,
            events = buildEventHolders(eventSchema.events)
        )
    }
}
