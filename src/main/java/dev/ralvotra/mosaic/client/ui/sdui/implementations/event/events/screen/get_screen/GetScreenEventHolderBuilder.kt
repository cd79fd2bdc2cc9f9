/*
 * Turns a get-screen schema into its holder, copying the id and trigger from the schema and
 * building the nested event holders inside the builder scope.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.screen.get_screen

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.BuilderScope
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.event.EventHolderBuilder
import dev.ralvotra.mosaic.core.data.schemas.event.events.screen.GetScreenEventSchema

object GetScreenEventHolderBuilder : EventHolderBuilder<GetScreenEventSchema, GetScreenEventHolder> {

    override fun BuilderScope.build(eventSchema: GetScreenEventSchema): GetScreenEventHolder {

        // No tiles are passed here, so the holder keeps its null default for tiles.
        return GetScreenEventHolder(
            id = eventSchema.id,
            event = eventSchema,
            trigger = eventSchema.trigger,
            events = buildEventHolders(eventSchema.events),
        )
    }
}
