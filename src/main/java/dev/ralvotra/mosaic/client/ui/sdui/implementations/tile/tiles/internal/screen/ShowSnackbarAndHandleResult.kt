package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.internal.screen

import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult

/**
 * Shows a snackbar on the [snackbarHostState] using info provided by the [broadcastData].
 *
 * @param broadcastData Data to use in order to display the snackbar correctly.
 * @param snackbarHostState The main host state to display the snackbar on.
 */
internal suspend fun showSnackbarAndHandleResult(
    broadcastData: ScreenTileScreenTilesBroadcastData.DisplaySnackbar,
    snackbarHostState: SnackbarHostState
) {
    // Show the snackbar and listen for the result
    val didDismissOrPerformAction = snackbarHostState.showSnackbar(
        message = broadcastData.message,
        actionLabel = broadcastData.actionLabel,
        duration = broadcastData.duration
    )

    // In case of dismiss, invoke callback (if not null)
    // In case of action performed, invoke callback (if not null)
    when (didDismissOrPerformAction) {
        // Reached after timeout or dismiss(), including dismissCurrentSnackbar; a null onDismiss
        // is skipped.
        SnackbarResult.Dismissed ->
            broadcastData.onDismiss?.let { it() }

        // Reached only when the action is performed; onDismiss does not run in this case.
        SnackbarResult.ActionPerformed ->
            broadcastData.onAction?.let { it() }
    }
}
