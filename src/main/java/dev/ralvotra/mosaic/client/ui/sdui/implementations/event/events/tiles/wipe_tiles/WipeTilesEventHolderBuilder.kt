/*
 * Builds a WipeTilesEventHolder from a schema, copying id and trigger straight across and turning
 * nested event schemas into holders through the BuilderScope.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.tiles.wipe_tiles

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.BuilderScope
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.event.EventHolderBuilder
import dev.ralvotra.mosaic.core.data.schemas.event.events.tiles.WipeTilesEventSchema

object WipeTilesEventHolderBuilder: EventHolderBuilder<WipeTilesEventSchema, WipeTilesEventHolder> {
    /**
     * Needs a BuilderScope receiver because buildEventHolders comes from that scope.
     */
    override fun BuilderScope.build(eventSchema: WipeTilesEventSchema): WipeTilesEventHolder {
        // tiles is not passed, so the holder keeps its default of null.
        return WipeTilesEventHolder(
            id = eventSchema.id,
            event = eventSchema,
            trigger = eventSchema.trigger,
            events = buildEventHolders(eventSchema.events)
        )
    }
}
