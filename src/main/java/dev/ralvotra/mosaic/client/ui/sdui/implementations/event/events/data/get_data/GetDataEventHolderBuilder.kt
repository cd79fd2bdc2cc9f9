/*
 * Turns a get-data schema into its holder. The nested events are built into holders through the
 * scope, and eventSchema later rebuilds the nested list from them.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.data.get_data

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.BuilderScope
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.event.EventHolderBuilder
import dev.ralvotra.mosaic.core.data.schemas.event.events.data.GetDataEventSchema

object GetDataEventHolderBuilder : EventHolderBuilder<GetDataEventSchema, GetDataEventHolder> {
    /**
     * id and trigger are copied out of the schema, and the schema itself is kept whole as event.
     */
    override fun BuilderScope.build(eventSchema: GetDataEventSchema) = GetDataEventHolder(
        id = eventSchema.id,
        event = eventSchema,
        trigger = eventSchema.trigger,
        events = buildEventHolders(eventSchema.events)
    )
}
