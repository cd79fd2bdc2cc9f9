/*
 * Holds one open-file-picker event in the UI tree together with its child event holders, and
 * rebuilds a current schema from them whenever it is asked.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.file.open_file_picker

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.event.EventHolder
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.tile.TileHolder
import dev.ralvotra.mosaic.core.data.schemas.event.events.file.OpenFilePickerEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger
import dev.ralvotra.mosaic.core.extensions.immutableMapTo

class OpenFilePickerEventHolder internal constructor(
    override val id: String,
    override var event: OpenFilePickerEventSchema,
    override val trigger: EventTrigger,
    override val events: List<EventHolder<*>>?,
    override val tiles: List<TileHolder<*>>? = null,
) : EventHolder<OpenFilePickerEventSchema>() {

    /**
     * Recomputed on each read: it copies the stored event but replaces its events with a list
     * built from each child holder's get(), so a null events list yields a copy whose events are
     * null.
     */
    override val eventSchema: OpenFilePickerEventSchema get() =
        event.copy(events = events?.immutableMapTo { it.get() })

}
