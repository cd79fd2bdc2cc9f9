/*
 * Holds one save-file event in the UI tree with its child event holders, and derives a current
 * schema from them whenever it is asked.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.file.save_file

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.event.EventHolder
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.tile.TileHolder
import dev.ralvotra.mosaic.core.data.schemas.event.events.file.SaveFileEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger
import dev.ralvotra.mosaic.core.extensions.immutableMapTo

class SaveFileEventHolder internal constructor(
    override val id: String,
    override var event: SaveFileEventSchema,
    override val trigger: EventTrigger,
    override val events: List<EventHolder<*>>?,
    override val tiles: List<TileHolder<*>>? = null,
) : EventHolder<SaveFileEventSchema>() {

    /**
     * Each read copies the stored event and swaps in a list built from every child holder's get().
     * Because event is a var, a replaced event is picked up on the next read.
     */
    override val eventSchema: SaveFileEventSchema get() =
        event.copy(events = events?.immutableMapTo { it.get() })

}
