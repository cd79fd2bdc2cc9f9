/*
 * Declares the events that only the navigation rail tile reacts to.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.navigation.navigation_rail

import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.TileEvent

sealed interface NavigationRailTileEvents : TileEvent {
    /**
     * The holder copies itemId into the schema's selectedItemId.
     */
    data class OnItemClicked(val itemId: String) : NavigationRailTileEvents
}
