/*
 * Turns an open-file-picker schema into its holder, converting the schema's nested event schemas
 * into child holders through the surrounding BuilderScope.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.file.open_file_picker

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.BuilderScope
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.event.EventHolderBuilder
import dev.ralvotra.mosaic.core.data.schemas.event.events.file.OpenFilePickerEventSchema

object OpenFilePickerEventHolderBuilder :
    EventHolderBuilder<OpenFilePickerEventSchema, OpenFilePickerEventHolder> {

    override fun BuilderScope.build(
        eventSchema: OpenFilePickerEventSchema
    ): OpenFilePickerEventHolder {

        // The id and trigger are copied out of the schema, the whole schema is kept as event, and
        // tiles stays at its null default.
        return OpenFilePickerEventHolder(
            id = eventSchema.id,
            event = eventSchema,
            trigger = eventSchema.trigger,
            events = buildEventHolders(eventSchema.events)
        )
    }

}
