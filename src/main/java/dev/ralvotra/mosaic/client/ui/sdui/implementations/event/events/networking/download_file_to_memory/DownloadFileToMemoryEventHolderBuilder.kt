/*
 * Builds a download-file-to-memory holder from its schema, keeping the schema whole and copying
 * out its id and trigger.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.networking.download_file_to_memory

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.BuilderScope
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.event.EventHolderBuilder
import dev.ralvotra.mosaic.core.data.schemas.event.events.networking.DownloadFileToMemoryEventSchema

object DownloadFileToMemoryEventHolderBuilder :
    EventHolderBuilder<DownloadFileToMemoryEventSchema, DownloadFileToMemoryEventHolder> {
    /**
     * buildEventHolders is called on the nested event list as its receiver. No tiles are passed,
     * so the holder's default of null applies.
     */
    override fun BuilderScope.build(eventSchema: DownloadFileToMemoryEventSchema): DownloadFileToMemoryEventHolder =
        DownloadFileToMemoryEventHolder(
            id = eventSchema.id,
            event = eventSchema,
            trigger = eventSchema.trigger,
            events = eventSchema.events.buildEventHolders()
        )
}
