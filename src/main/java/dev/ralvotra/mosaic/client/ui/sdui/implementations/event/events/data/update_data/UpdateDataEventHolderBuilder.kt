/*
 * Turns an update-data schema into its holder. The id and trigger are copied from the schema, and
 * the nested events are turned into holders through the BuilderScope.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.data.update_data

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.BuilderScope
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.event.EventHolderBuilder
import dev.ralvotra.mosaic.core.data.schemas.event.events.data.UpdateDataEventSchema

object UpdateDataEventHolderBuilder : EventHolderBuilder<UpdateDataEventSchema, UpdateDataEventHolder> {
    override fun BuilderScope.build(
        eventSchema : UpdateDataEventSchema
    ) : UpdateDataEventHolder {
        // The tiles argument is not passed, so the holder's tiles stay null.
        return UpdateDataEventHolder(
            id = eventSchema.id,
            event = eventSchema,
            trigger = eventSchema.trigger,
            events = buildEventHolders(
                events = eventSchema.events
            )
        )
    }
}
