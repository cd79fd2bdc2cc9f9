/*
 * Holds a dismiss-snackbar event schema together with holders for its nested events, so that
 * reading eventSchema gives a fresh copy whose nested events come from those holders rather than
 * from the schema first passed in.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.overlays.snackbar.dismiss

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.event.EventHolder
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.tile.TileHolder
import dev.ralvotra.mosaic.core.data.schemas.event.events.overlays.snackbar.DismissSnackbarEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger
import dev.ralvotra.mosaic.core.extensions.immutableMapTo

/**
 * The builder in this package passes only id, event, trigger and events, so tiles keeps its
 * default of null for holders created there.
 */
class DismissSnackbarEventHolder(
    override val id: String,
    protected override var event: DismissSnackbarEventSchema,
    override val trigger: EventTrigger,
    protected override val events: List<EventHolder<*>>?,
    protected override val tiles: List<TileHolder<*>>? = null
) : EventHolder<DismissSnackbarEventSchema>() {

    // Rebuilds the schema with the nested events taken from their current holders
    protected override val eventSchema: DismissSnackbarEventSchema
        get() = event.copy(
            events = events?.immutableMapTo { it.get() }
        )
}
