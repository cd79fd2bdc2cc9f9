/*
 * Keeps a date picker tile's state in its stored schema: whether the picker is expanded and which
 * date is selected. Events toggle or close the picker, and confirming a date stores it and closes
 * the picker in a single copy. The selected date is what the tile yields as its value.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.inputs.date_picker

import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.TileEvent
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.TileEventScope
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.event.EventHolder
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.tile.TileHolder
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.inputs.DatePickerTileSchema
import dev.ralvotra.mosaic.core.extensions.immutableMapTo

class DatePickerTileHolder(
    override val id: String,
    override var tile: DatePickerTileSchema,
    override val events: List<EventHolder<*>>,
    override val tiles: List<TileHolder<*>>? = null
) : TileHolder<DatePickerTileSchema>() {
    /**
     * Only events are rebuilt from holders, so expanded and selectedDate come straight from the
     * stored schema.
     */
    override fun getTileSchema(): DatePickerTileSchema = tile.copy(events = events.immutableMapTo { it.get() })

    /**
     * Events of other types fall through and change nothing.
     */
    override fun TileEventScope.onTileEvent(event: TileEvent) {
        when (event) {
            // Toggling reverses the current state, so two toggles in a row leave it as it was.
            DatePickerTileEvents.OnDatePickerToggle -> tile = tile.copy(expanded = !tile.expanded)
            // Sets false even when the picker is already closed, so a repeated dismiss has no
            // further effect.
            DatePickerTileEvents.OnDatePickerDismissRequest -> tile = tile.copy(expanded = false)
            is DatePickerTileEvents.OnDateConfirmed -> tile = tile.copy(selectedDate = event.date, expanded = false)
        }
    }

    /** The selected ISO date under the caller's key, or none while no date is selected. */
    override fun produceValueWithKey(key: String): Map<String, String>? = tile.selectedDate?.let { mapOf(key to it) }
}
