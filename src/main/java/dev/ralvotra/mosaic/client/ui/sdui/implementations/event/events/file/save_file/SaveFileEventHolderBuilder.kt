/*
 * Builds a save-file holder from its schema, turning the schema's nested events into child holders
 * through the BuilderScope receiver.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.file.save_file

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.BuilderScope
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.event.EventHolderBuilder
import dev.ralvotra.mosaic.core.data.schemas.event.events.file.SaveFileEventSchema

object SaveFileEventHolderBuilder :
    EventHolderBuilder<SaveFileEventSchema, SaveFileEventHolder> {

    override fun BuilderScope.build(
        eventSchema: SaveFileEventSchema
    ): SaveFileEventHolder {

        // The schema is stored whole as event and also supplies the id and trigger, while tiles
        // keeps its null default.
        return SaveFileEventHolder(
            id = eventSchema.id,
            event = eventSchema,
            trigger = eventSchema.trigger,
            events = buildEventHolders(eventSchema.events)
        )
    }

}
