/*
 * Events a checkbox tile dispatches; OnCheckChanged carries the checked state the checkbox just
 * reported.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.inputs.checkbox

import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.TileEvent

sealed interface CheckboxTileEvents : TileEvent {
    data class OnCheckChanged(val isChecked: Boolean) : CheckboxTileEvents
}
