/*
 * Holds a get-tile-children-count schema together with holders for its nested events and an
 * optional tiles list. The stored event is a var and may be replaced, and each read of eventSchema
 * combines the latest stored event with the current output of each nested holder, so neither is
 * fixed at build time.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.tiles.get_tile_children_count

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.event.EventHolder
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.tile.TileHolder
import dev.ralvotra.mosaic.core.data.schemas.event.events.tiles.GetTileChildrenCountEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger
import dev.ralvotra.mosaic.core.extensions.immutableMapTo

class GetTileChildrenCountEventHolder(
    override val id: String,
    override var event: GetTileChildrenCountEventSchema,
    override val trigger: EventTrigger,
    override val events: List<EventHolder<*>>?,
    override val tiles: List<TileHolder<*>>? = null
) : EventHolder<GetTileChildrenCountEventSchema>() {
    /** Rebuilt on each read, with the nested events as their holders have them now. */
    override val eventSchema: GetTileChildrenCountEventSchema
        get() = event.copy(events = events?.immutableMapTo { it.get() })
}
