/*
 * Holds a download-file event and rebuilds its schema whenever it is read, so nested events come
 * from the child holders at that moment and not from the values captured at construction.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.networking.download_file

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.event.EventHolder
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.tile.TileHolder
import dev.ralvotra.mosaic.core.data.schemas.event.events.networking.DownloadFileEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger
import dev.ralvotra.mosaic.core.extensions.immutableMapTo

internal class DownloadFileEventHolder(
    override val id: String,
    protected override var event: DownloadFileEventSchema,
    override val trigger: EventTrigger,
    protected override val events: List<EventHolder<*>>?,
    protected override val tiles: List<TileHolder<*>>? = null,
) : EventHolder<DownloadFileEventSchema>() {
    /**
     * Returns a copy of the stored schema with its events replaced by each child holder's get()
     * result, and a null child list gives null events.
     */
    protected override val eventSchema: DownloadFileEventSchema
        get() = event.copy(
            events = events?.immutableMapTo { it.get() }
        )
}
