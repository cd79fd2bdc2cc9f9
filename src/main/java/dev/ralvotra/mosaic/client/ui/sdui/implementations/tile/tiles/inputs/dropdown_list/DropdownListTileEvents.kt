/*
 * Events that drive a dropdown list holder: opening and closing the menu, and picking an option.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.inputs.dropdown_list

import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.TileEvent

sealed interface DropdownListTileEvents : TileEvent {
    /**
     * Flips the expanded flag.
     */
    data object OnDropdownListToggle : DropdownListTileEvents
    /**
     * Always closes the menu.
     */
    data object OnDropdownListDismissRequest : DropdownListTileEvents

    /** Carries the chosen option's id, which also closes the menu. */
    data class OnItemSelected(val optionId: String) : DropdownListTileEvents
}
