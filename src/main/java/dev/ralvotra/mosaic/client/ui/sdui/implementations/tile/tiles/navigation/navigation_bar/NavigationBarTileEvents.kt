/*
 * Events the navigation bar's renderer dispatches to its holder when the user picks an item.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.navigation.navigation_bar

import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.TileEvent

sealed interface NavigationBarTileEvents : TileEvent {

    data class OnItemClicked(val itemId: String) : NavigationBarTileEvents

}
