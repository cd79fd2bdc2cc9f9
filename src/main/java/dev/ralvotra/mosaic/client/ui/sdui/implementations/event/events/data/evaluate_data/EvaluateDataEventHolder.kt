/*
 * Holds an evaluate-data event's schema together with holders for its child events. It rebuilds
 * the schema on demand from the children's current state.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.data.evaluate_data

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.event.EventHolder
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.tile.TileHolder
import dev.ralvotra.mosaic.core.data.schemas.event.events.data.EvaluateDataEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger
import dev.ralvotra.mosaic.core.extensions.immutableMapTo

class EvaluateDataEventHolder(
    override val id: String,
    override var event: EvaluateDataEventSchema,
    override val trigger: EventTrigger,
    override val events: List<EventHolder<*>>?,
    override val tiles: List<TileHolder<*>>? = null,
): EventHolder<EvaluateDataEventSchema>() {
    /**
     * Each read returns a new copy of the stored event, with its events list replaced by calling
     * get() on each child holder. A null events list stays null, and tiles are not put into the
     * copy.
     */
    override val eventSchema: EvaluateDataEventSchema get() {
        return event.copy(
            events = events?.immutableMapTo { it.get() },
        )
    }
}
