/*
 * Events that drive a date picker holder: opening and closing the picker, and confirming a date.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.inputs.date_picker

import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.TileEvent

sealed interface DatePickerTileEvents : TileEvent {
    /**
     * Flips the expanded flag.
     */
    data object OnDatePickerToggle : DatePickerTileEvents
    /**
     * Always closes the picker.
     */
    data object OnDatePickerDismissRequest : DatePickerTileEvents

    /** Carries the confirmed ISO date, which also closes the picker. */
    data class OnDateConfirmed(val date: String) : DatePickerTileEvents
}
