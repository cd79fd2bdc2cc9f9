/*
 * Turns a drop-caches schema into its holder, reusing the schema's id and trigger and building
 * child holders from its nested events through the BuilderScope.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.system.drop_caches

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.BuilderScope
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.event.EventHolderBuilder
import dev.ralvotra.mosaic.core.data.schemas.event.events.system.DropCachesEventSchema

internal object DropCachesEventHolderBuilder : EventHolderBuilder<DropCachesEventSchema, DropCachesEventHolder> {
    override fun BuilderScope.build(eventSchema: DropCachesEventSchema): DropCachesEventHolder {
        // Tiles is not passed, so it takes its default of null.
        return DropCachesEventHolder(
            id = eventSchema.id,
            event = eventSchema,
            trigger = eventSchema.trigger,
            events = buildEventHolders(eventSchema.events),
        )
    }
}
