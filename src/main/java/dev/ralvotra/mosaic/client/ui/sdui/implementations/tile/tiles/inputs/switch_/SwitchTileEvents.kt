/*
 * Defines the one event the switch holder handles, which carries the new checked value from the
 * renderer.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.inputs.switch_

import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.TileEvent

sealed interface SwitchTileEvents : TileEvent {
    data class OnCheckChanged(val isChecked: Boolean): SwitchTileEvents
}
