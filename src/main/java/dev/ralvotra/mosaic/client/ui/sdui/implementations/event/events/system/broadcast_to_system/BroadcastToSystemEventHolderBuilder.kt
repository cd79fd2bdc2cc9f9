/*
 * Turns a parsed broadcast-to-system schema into its holder. It copies id and trigger from the
 * schema, builds holders for the nested events within the builder scope, and leaves tiles at the
 * holder's null default.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.system.broadcast_to_system

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.BuilderScope
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.event.EventHolderBuilder
import dev.ralvotra.mosaic.core.data.schemas.event.events.system.BroadcastToSystemEventSchema

object BroadcastToSystemEventHolderBuilder :
    EventHolderBuilder<BroadcastToSystemEventSchema, BroadcastToSystemEventHolder> {
    override fun BuilderScope.build(eventSchema: BroadcastToSystemEventSchema): BroadcastToSystemEventHolder {
        return BroadcastToSystemEventHolder(
            id = eventSchema.id,
            event = eventSchema,
            trigger = eventSchema.trigger,
            events = eventSchema.events.buildEventHolders()
        )
    }
}
