/*
 * Turns a get-file event schema into its holder, taking the id and trigger from the schema and
 * building holders for its nested events in the builder scope.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.file.get_file

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.BuilderScope
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.event.EventHolderBuilder
import dev.ralvotra.mosaic.core.data.schemas.event.events.file.GetFileEventSchema

object GetFileEventHolderBuilder : EventHolderBuilder<GetFileEventSchema, GetFileEventHolder> {
    /**
     * No tiles are passed, so the holder keeps its default of null.
     */
    override fun BuilderScope.build(eventSchema: GetFileEventSchema) = GetFileEventHolder(
        id = eventSchema.id,
        event = eventSchema,
        trigger = eventSchema.trigger,
        events = buildEventHolders(eventSchema.events)
    )
}
