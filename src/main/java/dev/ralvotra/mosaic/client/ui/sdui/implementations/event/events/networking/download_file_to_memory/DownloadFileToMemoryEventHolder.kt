/*
 * Holds a download-file-to-memory schema with holders for its nested events, and rebuilds the
 * schema from those holders on demand.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.networking.download_file_to_memory

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.event.EventHolder
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.tile.TileHolder
import dev.ralvotra.mosaic.core.data.schemas.event.events.networking.DownloadFileToMemoryEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger
import dev.ralvotra.mosaic.core.extensions.immutableMapTo

class DownloadFileToMemoryEventHolder(
    override val id: String,
    override var event: DownloadFileToMemoryEventSchema,
    override val trigger: EventTrigger,
    override val events: List<EventHolder<*>>?,
    override val tiles: List<TileHolder<*>>? = null
) : EventHolder<DownloadFileToMemoryEventSchema>() {
    /**
     * Each read makes a fresh copy whose events are what the nested holders give now. A schema
     * without nested events keeps null, and tiles are left out.
     */
    override val eventSchema: DownloadFileToMemoryEventSchema
        get() = event.copy(events = events?.immutableMapTo { it.get() })
}
