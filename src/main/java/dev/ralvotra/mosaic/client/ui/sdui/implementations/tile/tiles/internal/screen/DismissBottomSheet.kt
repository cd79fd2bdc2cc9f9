package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.internal.screen

import androidx.compose.material3.SheetState

/**
 * Once dismissal is requested, hides the sheet; if the hide throws for any
 * reason the overlay is closed via [finish] regardless.
 */
internal suspend fun dismissBottomSheet(
    overlay: ScreenTileSchema.StackableOverlay.BottomSheet,
    finish: () -> Unit,
    sheetState: SheetState,
) {
    // Nothing happens until dismissal is requested, so the sheet stays open.
    if (overlay.isDismissing) {
        // Any throwable from hide is swallowed, so finish below still runs.
        runCatching { sheetState.hide() }
        // This runs only after hide returns or fails, so the sheet slides out before the overlay
        // closes.
        finish()
    }
}
