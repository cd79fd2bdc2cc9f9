/*
 * Builds a download-file holder from its schema inside a BuilderScope, reusing the schema's id and
 * trigger and building holders for its nested events.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.networking.download_file

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.BuilderScope
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.event.EventHolderBuilder
import dev.ralvotra.mosaic.core.data.schemas.event.events.networking.DownloadFileEventSchema

internal object DownloadFileEventHolderBuilder : EventHolderBuilder<DownloadFileEventSchema, DownloadFileEventHolder> {
    override fun BuilderScope.build(eventSchema: DownloadFileEventSchema) = eventSchema.run {
        // Tiles are never passed here, so the holder keeps its null default.
        DownloadFileEventHolder(
            id = id,
            event = eventSchema,
            trigger = trigger,
            events = buildEventHolders(events),
        )
    }
}
