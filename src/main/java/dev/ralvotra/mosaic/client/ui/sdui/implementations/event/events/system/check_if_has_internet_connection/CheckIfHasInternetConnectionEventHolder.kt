/*
 * Keeps one internet-connection-check event in the holder tree, with its schema, its trigger and
 * the holders of its child events; the schema it hands back is rebuilt from those children.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.system.check_if_has_internet_connection

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.event.EventHolder
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.tile.TileHolder
import dev.ralvotra.mosaic.core.data.schemas.event.events.system.CheckIfHasInternetConnectionEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger
import dev.ralvotra.mosaic.core.extensions.immutableMapTo

class CheckIfHasInternetConnectionEventHolder(
    override val id: String,
    override var event: CheckIfHasInternetConnectionEventSchema,
    override val trigger: EventTrigger,
    override val events: List<EventHolder<*>>?,
    override val tiles: List<TileHolder<*>>? = null,
) : EventHolder<CheckIfHasInternetConnectionEventSchema>() {

    /**
     * Each read copies the stored event and swaps in whatever get() returns now from every child
     * holder, or null when there are no children; tiles play no part.
     */
    override val eventSchema
        get() = event.copy(events = events?.immutableMapTo { it.get() })
}
