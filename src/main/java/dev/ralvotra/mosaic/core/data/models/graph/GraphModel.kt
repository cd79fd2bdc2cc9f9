/*
 * Serializable navigation graph: the id of the start screen, plus optional entries per screen that
 * give the tiles and events to show before that screen loads and when it fails.
 */
package dev.ralvotra.mosaic.core.data.models.graph

import dev.ralvotra.mosaic.core.data.schemas.event.EventSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.TileSchema
import kotlinx.serialization.Serializable

/**
 * The program's navigation graph: the screen it starts on and, for each screen that needs them,
 * the tiles and events shown before it loads and when it fails.
 */
@Serializable
data class GraphModel(
    val startEntryId: String,
    val entries: List<Entry> = emptyList()
) {
    /**
     * Every list is optional and defaults to null, and a screen with no entry has none of these
     * lists.
     */
    @Serializable
    data class Entry(
        val screenId: String,
        val initialTiles: List<TileSchema>? = null,
        val initialEvents: List<EventSchema>? = null,
        val failureTiles: List<TileSchema>? = null,
        val failureEvents: List<EventSchema>? = null
    )
}
