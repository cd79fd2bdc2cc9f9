/*
 * Declares the group event that radio button holders handle in onTileGroupEvent, so that one
 * choice can update every button sharing its group id.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.inputs.radio_button

import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.TileGroupEvent

sealed interface RadioButtonTileGroupEvents : TileGroupEvent {
    /** The radio button [tileId] was chosen: every button of [groupId] is selected only if it is that one. */
    data class OnRadioSelected(val tileId: String, val groupId: String) : RadioButtonTileGroupEvents
}
