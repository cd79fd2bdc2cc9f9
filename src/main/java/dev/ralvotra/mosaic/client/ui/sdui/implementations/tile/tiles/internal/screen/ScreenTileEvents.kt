/*
 * Declares the screen tile's event, which its holder handles by removing a finished overlay by its
 * key.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.internal.screen

import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.TileEvent

sealed interface ScreenTileEvents : TileEvent {
    /** The overlay has left the screen, so its holder drops it. */
    data class OnDismissOverlayFinished(val instanceKey: String) : ScreenTileEvents
}
