/*
 * Builds a reload-lazy-tiles holder from a parsed schema, copying its id and trigger and turning
 * its nested events into holders through the builder scope.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.tiles.reload_lazy_tiles

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.BuilderScope
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.event.EventHolderBuilder
import dev.ralvotra.mosaic.core.data.schemas.event.events.tiles.ReloadLazyTilesEventSchema

object ReloadLazyTilesEventHolderBuilder : EventHolderBuilder<ReloadLazyTilesEventSchema, ReloadLazyTilesEventHolder> {

    override fun BuilderScope.build(
        eventSchema: ReloadLazyTilesEventSchema
    ) = ReloadLazyTilesEventHolder(
        id = eventSchema.id,
        event = eventSchema,
        trigger = eventSchema.trigger,
        events = buildEventHolders(eventSchema.events),
    )
}
