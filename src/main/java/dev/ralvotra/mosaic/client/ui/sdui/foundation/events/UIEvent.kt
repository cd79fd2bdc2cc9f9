package dev.ralvotra.mosaic.client.ui.sdui.foundation.events

import dev.ralvotra.mosaic.core.data.schemas.event.EventSchema

/**
 * What a rendered tile sends to its screen.
 */
sealed interface UIEvent {
    /** A trigger of the tile fired: [events] are the tile's events with that trigger. */
    data class RunEvents(val tileId: String, val events: List<EventSchema>, val payload: Any?) : UIEvent

    /** A change of the tile's own state, for its holder. */
    data class Tile(val tileId: String, val event: TileEvent) : UIEvent

    /** A change for a group of tiles. */
    data class Group(val event: TileGroupEvent) : UIEvent
}
