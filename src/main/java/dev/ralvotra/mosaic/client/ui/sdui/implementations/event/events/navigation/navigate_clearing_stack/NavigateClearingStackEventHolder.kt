/*
 * Holds one navigate-clearing-stack event together with holders for its nested events. Reading
 * eventSchema rebuilds the schema from the stored event. Its events list is replaced with each
 * nested holder's current get() result, in list order, so changes made through child holders
 * appear in the returned copy.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.navigation.navigate_clearing_stack

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.event.EventHolder
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.tile.TileHolder
import dev.ralvotra.mosaic.core.data.schemas.event.events.navigation.NavigateClearingStackEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger
import dev.ralvotra.mosaic.core.extensions.immutableMapTo

class NavigateClearingStackEventHolder(
    override val id: String,
    override var event: NavigateClearingStackEventSchema,
    override val trigger: EventTrigger,
    override val events: List<EventHolder<*>>?,
    override val tiles: List<TileHolder<*>>? = null,
): EventHolder<NavigateClearingStackEventSchema>() {

    /**
     * A null events list gives a schema whose events is null. The stored event is not modified,
     * because a copy is returned.
     */
    override val eventSchema: NavigateClearingStackEventSchema
        get() = event.copy(
            events = events?.immutableMapTo {
                it.get()
            }
        )
}
