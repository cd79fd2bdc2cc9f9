/*
 * Declares the events that open, close and confirm the time picker tile.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.inputs.time_picker

import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.TileEvent

sealed interface TimePickerTileEvents : TileEvent {
    /**
     * Flips the picker between open and closed.
     */
    data object OnTimePickerToggle : TimePickerTileEvents
    /**
     * Closes the picker and leaves the selected time as it was.
     */
    data object OnTimePickerDismissRequest : TimePickerTileEvents

    /** Carries the confirmed ISO time, which also closes the picker. */
    data class OnTimeConfirmed(val time: String) : TimePickerTileEvents
}
