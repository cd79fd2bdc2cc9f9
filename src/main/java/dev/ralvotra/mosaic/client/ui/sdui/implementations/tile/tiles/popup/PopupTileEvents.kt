/*
 * Declares the popup tile's single event, which the renderer dispatches when the menu asks to be
 * dismissed.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.popup

import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.TileEvent

/**
 * Handled in PopupTileHolder, where this event flips the expanded flag.
 */
sealed interface PopupTileEvents : TileEvent {
    data object OnTogglePopup : PopupTileEvents
}
