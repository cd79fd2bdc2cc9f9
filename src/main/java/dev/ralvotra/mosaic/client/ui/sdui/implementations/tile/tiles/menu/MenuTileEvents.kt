/*
 * Declares the menu tile's one event, which flips its expanded flag.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.menu

import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.TileEvent

sealed interface MenuTileEvents : TileEvent {
    data object OnToggleMenu : MenuTileEvents
}
