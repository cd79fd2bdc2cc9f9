/*
 * Keeps the live state of a time picker tile. The events change two fields: expanded, which says
 * whether the picker is open, and selectedTime, which is set only on confirmation.
 * produceValueWithKey yields nothing until a time has been confirmed, so a read of this tile's
 * value can come back empty.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.inputs.time_picker

import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.TileEvent
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.TileEventScope
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.event.EventHolder
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.tile.TileHolder
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.inputs.TimePickerTileSchema
import dev.ralvotra.mosaic.core.extensions.immutableMapTo

class TimePickerTileHolder(
    override val id: String,
    override var tile: TimePickerTileSchema,
    override val events: List<EventHolder<*>>,
    override val tiles: List<TileHolder<*>>? = null
) : TileHolder<TimePickerTileSchema>() {
    override fun getTileSchema(): TimePickerTileSchema = tile.copy(events = events.immutableMapTo { it.get() })

    override fun TileEventScope.onTileEvent(event: TileEvent) {
        when (event) {
            // The flag is inverted, so two toggles in a row leave the picker as it was.
            TimePickerTileEvents.OnTimePickerToggle -> tile = tile.copy(expanded = !tile.expanded)
            // Always closes the picker, whatever its state, and keeps any time confirmed before.
            TimePickerTileEvents.OnTimePickerDismissRequest -> tile = tile.copy(expanded = false)
            is TimePickerTileEvents.OnTimeConfirmed -> tile = tile.copy(selectedTime = event.time, expanded = false)
        }
    }

    /** The selected ISO time under the caller's key, or none while no time is selected. */
    override fun produceValueWithKey(key: String): Map<String, String>? = tile.selectedTime?.let { mapOf(key to it) }
}
