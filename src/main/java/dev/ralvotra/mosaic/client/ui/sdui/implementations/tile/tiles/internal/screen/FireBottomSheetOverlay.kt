package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.internal.screen

import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.OverlayDisplayCallbackHolder

/** Fires the overlay's display callback for this instance. */
internal fun fireBottomSheetOverlay(
    overlayDisplayCallbackHolder: OverlayDisplayCallbackHolder,
    instanceKey: String,
) {
    // The key is passed on unchanged, so which callback runs is up to the holder.
    overlayDisplayCallbackHolder.fire(instanceKey)
}
