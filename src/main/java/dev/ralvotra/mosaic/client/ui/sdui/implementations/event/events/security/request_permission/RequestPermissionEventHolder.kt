/*
 * Wraps a RequestPermissionEventSchema with its id, trigger and built child event holders, so that
 * a schema with current nested events can be rebuilt on demand.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.security.request_permission

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.event.EventHolder
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.tile.TileHolder
import dev.ralvotra.mosaic.core.data.schemas.event.events.security.RequestPermissionEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger
import dev.ralvotra.mosaic.core.extensions.immutableMapTo

class RequestPermissionEventHolder(
    override val id: String,
    override var event: RequestPermissionEventSchema,
    override val trigger: EventTrigger,
    override val events: List<EventHolder<*>>?,
    override val tiles: List<TileHolder<*>>? = null,
) : EventHolder<RequestPermissionEventSchema>() {
    /**
     * Recomputed on each read as a copy of event whose events come from calling get() on each
     * child holder, or is null when events is null.
     */
    override val eventSchema: RequestPermissionEventSchema get() {
        return event.copy(
            events = events?.immutableMapTo { it.get() }
        )
    }
}
