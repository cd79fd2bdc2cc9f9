package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.tiles.replace_tiles

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.BuilderScope
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.event.EventHolderBuilder
import dev.ralvotra.mosaic.core.data.schemas.event.events.tiles.ReplaceTilesEventSchema

object ReplaceTilesEventHolderBuilder : EventHolderBuilder<ReplaceTilesEventSchema, ReplaceTilesEventHolder> {
    /**
     * Nested events and tiles become holders too. The whole schema is kept as the base that
     * eventSchema copies from.
     */
    override fun BuilderScope.build(eventSchema: ReplaceTilesEventSchema): ReplaceTilesEventHolder {
        return ReplaceTilesEventHolder(
            id = eventSchema.id,
            event = eventSchema,
            trigger = eventSchema.trigger,
            events = eventSchema.events.buildEventHolders(),
            tiles = eventSchema.tiles.buildTileHolders(),
        )
    }
}
