package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.internal.screen

/** Once dismissal is requested, closes the overlay via [finish]. */
internal fun finishDialogOverlay(overlay: ScreenTileSchema.StackableOverlay.Dialog, finish: () -> Unit) {
    // A dialog has no hide step to wait for here, so finish runs at once.
    if (overlay.isDismissing) finish()
}
