package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.scroll.pager

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.event.EventHolder
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.tile.TileHolder
import dev.ralvotra.mosaic.core.data.schemas.event.events.scroll.pager.ScrollPagerTileEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger
import dev.ralvotra.mosaic.core.extensions.immutableMapTo

/**
 * Wraps a pager scroll event schema together with holders for its nested events, so a fresh schema
 * can be rebuilt from them at any time.
 */
class ScrollPagerTileEventHolder internal constructor(
    override val id: String,
    override var event: ScrollPagerTileEventSchema,
    override val trigger: EventTrigger,
    override val events: List<EventHolder<*>>?,
    override val tiles: List<TileHolder<*>>? = null,
) : EventHolder<ScrollPagerTileEventSchema>() {
    /**
     * A new copy is made on every access, with events set to what each child holder's get()
     * returns now. If there are no child holders, the copy's events is null.
     */
    override val eventSchema: ScrollPagerTileEventSchema get() = event.copy(
        events = events?.immutableMapTo { eventHolder -> eventHolder.get() },
    )
}
