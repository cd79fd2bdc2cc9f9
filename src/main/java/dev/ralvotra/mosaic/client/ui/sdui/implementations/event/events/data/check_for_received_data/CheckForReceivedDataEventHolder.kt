/*
 * Wraps a received-data check schema with its trigger and child event holders.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.data.check_for_received_data

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.event.EventHolder
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.tile.TileHolder
import dev.ralvotra.mosaic.core.data.schemas.event.events.data.CheckForReceivedDataEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger
import dev.ralvotra.mosaic.core.extensions.immutableMapTo

class CheckForReceivedDataEventHolder(
    override val id: String,
    event: CheckForReceivedDataEventSchema,
    override val trigger: EventTrigger,
    override val events: List<EventHolder<*>>?,
    override val tiles: List<TileHolder<*>>? = null
) : EventHolder<CheckForReceivedDataEventSchema>() {
    /**
     * A var, so reassigning it changes what eventSchema later returns.
     */
    override var event: CheckForReceivedDataEventSchema = event

    /**
     * Recomputed on each read: copies event with events set to each child holder's get() result,
     * or null if events is null.
     */
    override val eventSchema: CheckForReceivedDataEventSchema
        get() = event.copy(
            events = events?.immutableMapTo { it.get() }
        )
}
