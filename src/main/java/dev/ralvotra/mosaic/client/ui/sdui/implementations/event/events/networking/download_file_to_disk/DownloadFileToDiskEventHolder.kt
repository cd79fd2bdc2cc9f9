/*
 * Wraps a DownloadFileToDiskEventSchema together with holders for its nested events. The holder
 * rebuilds the schema from those holders each time it is read.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.networking.download_file_to_disk

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.event.EventHolder
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.tile.TileHolder
import dev.ralvotra.mosaic.core.data.schemas.event.events.networking.DownloadFileToDiskEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger
import dev.ralvotra.mosaic.core.extensions.immutableMapTo

class DownloadFileToDiskEventHolder(
    override val id: String,
    override var event: DownloadFileToDiskEventSchema,
    override val trigger: EventTrigger,
    override val events: List<EventHolder<*>>?,
    override val tiles: List<TileHolder<*>>? = null
) : EventHolder<DownloadFileToDiskEventSchema>() {
    /**
     * The getter copies event and swaps its events list for each child holder's get() result, so
     * changes in child holders are carried through; a null events list stays null.
     */
    override val eventSchema: DownloadFileToDiskEventSchema
        get() = event.copy(
            events = events?.immutableMapTo { it.get() }
        )
}
