/*
 * Builds a DownloadFileToDiskEventHolder from its schema inside a BuilderScope, which provides
 * buildEventHolders for the nested events.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.networking.download_file_to_disk

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.BuilderScope
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.event.EventHolderBuilder
import dev.ralvotra.mosaic.core.data.schemas.event.events.networking.DownloadFileToDiskEventSchema

object DownloadFileToDiskEventHolderBuilder :
    EventHolderBuilder<DownloadFileToDiskEventSchema, DownloadFileToDiskEventHolder> {
    override fun BuilderScope.build(eventSchema: DownloadFileToDiskEventSchema): DownloadFileToDiskEventHolder {
        // The id and trigger come straight from the schema. The schema itself is kept as event,
        // while its nested events become holders that the holder's eventSchema getter folds back
        // in. tiles keeps its default of null.
        return DownloadFileToDiskEventHolder(
            id = eventSchema.id,
            event = eventSchema,
            trigger = eventSchema.trigger,
            events = eventSchema.events.buildEventHolders()
        )
    }
}
