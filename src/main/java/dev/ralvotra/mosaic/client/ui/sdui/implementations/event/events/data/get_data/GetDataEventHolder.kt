/*
 * Holds a get-data event while a screen lives. The schema is kept in event and the nested events
 * as their own holders, and reading eventSchema merges them back.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.data.get_data

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.event.EventHolder
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.tile.TileHolder
import dev.ralvotra.mosaic.core.data.schemas.event.events.data.GetDataEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger
import dev.ralvotra.mosaic.core.extensions.immutableMapTo

/**
 * The builder never passes tiles, so this holder carries none.
 */
class GetDataEventHolder(
    override val id: String,
    override var event: GetDataEventSchema,
    override val trigger: EventTrigger,
    override val events: List<EventHolder<*>>?,
    override val tiles: List<TileHolder<*>>? = null
) : EventHolder<GetDataEventSchema>() {
    /** Rebuilt on each read, with the nested events as their holders have them now. */
    override val eventSchema: GetDataEventSchema
        get() = event.copy(events = events?.immutableMapTo { it.get() })
}
