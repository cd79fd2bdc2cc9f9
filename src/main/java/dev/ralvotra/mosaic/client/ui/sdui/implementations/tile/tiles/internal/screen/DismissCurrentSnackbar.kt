package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.internal.screen

import androidx.compose.material3.SnackbarHostState

/**
 * Tries to dismiss the current snackbar from the [snackbarHostState].
 */
internal suspend fun dismissCurrentSnackbar(snackbarHostState: SnackbarHostState) =
    snackbarHostState.currentSnackbarData?.dismiss()
