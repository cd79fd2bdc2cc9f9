/*
 * Keeps a dropdown list tile's state in its stored schema: whether the menu is expanded and which
 * option id is selected. Events toggle or close the menu, and selecting an item stores its id and
 * closes the menu in a single copy. The selected id is what the tile yields as its value.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.inputs.dropdown_list

import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.TileEvent
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.TileEventScope
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.event.EventHolder
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.tile.TileHolder
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.inputs.DropdownListTileSchema
import dev.ralvotra.mosaic.core.extensions.immutableMapTo

class DropdownListTileHolder(
    override val id: String,
    override var tile: DropdownListTileSchema,
    override val events: List<EventHolder<*>>,
    override val tiles: List<TileHolder<*>>? = null
) : TileHolder<DropdownListTileSchema>() {
    /**
     * Only events are rebuilt from holders, so expanded and selectedOptionId come straight from
     * the stored schema.
     */
    override fun getTileSchema(): DropdownListTileSchema = tile.copy(events = events.immutableMapTo { it.get() })

    /**
     * Events of other types fall through and change nothing.
     */
    override fun TileEventScope.onTileEvent(event: TileEvent) {
        when (event) {
            // Toggling reverses the current state, so two toggles in a row leave it as it was.
            DropdownListTileEvents.OnDropdownListToggle -> tile = tile.copy(expanded = !tile.expanded)
            // Sets false even when the menu is already closed, so a repeated dismiss has no
            // further effect.
            DropdownListTileEvents.OnDropdownListDismissRequest -> tile = tile.copy(expanded = false)
            is DropdownListTileEvents.OnItemSelected -> tile = tile.copy(selectedOptionId = event.optionId, expanded = false)
        }
    }

    /** The selected option's id under the caller's key, or none while no option is selected. */
    override fun produceValueWithKey(key: String): Map<String, String>? = tile.selectedOptionId?.let { mapOf(key to it) }
}
