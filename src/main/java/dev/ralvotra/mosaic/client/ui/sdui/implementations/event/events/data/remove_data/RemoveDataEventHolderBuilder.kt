/*
 * Turns a remove-data schema into its holder: the schema is kept whole, its id and trigger are
 * copied out, and its nested events get holders built in the same BuilderScope.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.data.remove_data

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.BuilderScope
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.event.EventHolderBuilder
import dev.ralvotra.mosaic.core.data.schemas.event.events.data.RemoveDataEventSchema

internal object RemoveDataEventHolderBuilder : EventHolderBuilder<RemoveDataEventSchema, RemoveDataEventHolder> {
    override fun BuilderScope.build(eventSchema: RemoveDataEventSchema) = RemoveDataEventHolder(
        id = eventSchema.id,
        event = eventSchema,
        trigger = eventSchema.trigger,
        events = buildEventHolders(eventSchema.events)
    )
}
