/*
 * Holds one get-file event with its trigger and the holders built for its child events, and
 * rebuilds the event schema from them when asked.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.file.get_file

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.event.EventHolder
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.tile.TileHolder
import dev.ralvotra.mosaic.core.data.schemas.event.events.file.GetFileEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger
import dev.ralvotra.mosaic.core.extensions.immutableMapTo

class GetFileEventHolder(
    override val id: String,
    override var event: GetFileEventSchema,
    override val trigger: EventTrigger,
    override val events: List<EventHolder<*>>?,
    override val tiles: List<TileHolder<*>>? = null
) : EventHolder<GetFileEventSchema>() {

    /**
     * Each read copies the stored schema and swaps in what every child holder's get() returns, in
     * order. A null child list gives null events.
     */
    override val eventSchema: GetFileEventSchema get() {
        return event.copy(
            events = events?.immutableMapTo { it.get() }
        )
    }
}
