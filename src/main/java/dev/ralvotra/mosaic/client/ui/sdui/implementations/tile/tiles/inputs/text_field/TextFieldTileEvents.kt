/*
 * Declares the one event of the text field tile, which its holder handles by storing the new text.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.inputs.text_field

import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.TileEvent

sealed interface TextFieldTileEvents : TileEvent {
    /** Carries the text as the user typed it. */
    data class OnTextChange(val text: String) : TextFieldTileEvents
}
