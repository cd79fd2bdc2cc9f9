/*
 * Declares how tile and group events are routed, and how event schemas are fetched and updated by
 * event id.
 */
package dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.manager.behaviors

import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.TileEvent
import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.TileGroupEvent
import dev.ralvotra.mosaic.core.data.schemas.event.EventSchema

public interface TilesEventDispatcher {
    public fun onEvent(tileId: String, event: TileEvent): Result<Unit>

    public fun onGroupEvent(event: TileGroupEvent): Result<Unit>

    /**
     * Nullable, so an eventId can yield null rather than a failed Result.
     */
    public fun getEventSchema(eventId: String): EventSchema?

    public fun updateEventHolder(eventId: String, data: Map<String, Any>): Result<Unit>
}
