/*
 * Declares the search bar tile's events: one replaces the query with what the user typed, the
 * other empties it.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.search.search_bar

import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.TileEvent

sealed interface SearchBarTileEvents : TileEvent {
    /** Carries the query as the user typed it. */
    data class OnQueryChanged(val query: String) : SearchBarTileEvents

    /** Empties the query. */
    data object OnQueryCleared : SearchBarTileEvents
}
