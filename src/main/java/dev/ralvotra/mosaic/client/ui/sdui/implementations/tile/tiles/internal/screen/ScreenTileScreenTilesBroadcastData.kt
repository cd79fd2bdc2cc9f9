/*
 * Declares the broadcast commands addressed to the screen tile itself. Every subclass takes the
 * fixed tile id from the constructor default, so all of them are aimed at the same screen id.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.internal.screen

import androidx.compose.material3.SnackbarDuration
import dev.ralvotra.mosaic.client.ui.sdui.foundation.screen_tiles_broadcast.ScreenTilesBroadcastData

/**
 * Commands for the screen itself: its snackbar and its navigation drawer.
 */
sealed class ScreenTileScreenTilesBroadcastData(override val tileId: String = SCREEN) : ScreenTilesBroadcastData {
    /**
     * Carries the snackbar's text, an optional action label, its Material duration and two
     * optional suspend callbacks.
     */
    class DisplaySnackbar(
        val message: String,
        val actionLabel: String?,
        val duration: SnackbarDuration,
        val onAction: (suspend () -> Unit)?,
        val onDismiss: (suspend () -> Unit)?
    ) : ScreenTileScreenTilesBroadcastData()

    /**
     * These are plain classes, not data classes, so two instances are never equal and each
     * broadcast is a distinct value.
     */
    class DismissSnackbar : ScreenTileScreenTilesBroadcastData()

    class DisplayNavigationDrawer : ScreenTileScreenTilesBroadcastData()

    class DismissNavigationDrawer : ScreenTileScreenTilesBroadcastData()

    /**
     * Private, so nothing outside this class can read the id; it is used only as the default
     * argument.
     */
    private companion object {
        const val SCREEN = "screen"
    }
}
