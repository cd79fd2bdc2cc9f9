package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.internal.screen

import androidx.compose.material3.SheetState

/** Shows the modal bottom sheet. */
internal suspend fun showModalBottomSheet(sheetState: SheetState) {
    // This suspends while the sheet animates open, so it must run in a coroutine.
    sheetState.show()
}
