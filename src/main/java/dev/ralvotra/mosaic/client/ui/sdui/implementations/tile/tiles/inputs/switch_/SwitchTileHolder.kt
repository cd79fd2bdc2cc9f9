/*
 * Keeps the live state of one switch tile. When a check change event arrives, the stored schema is
 * replaced with a copy that holds the new checked value. Reads rebuild the schema with events
 * taken from the event holders.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.inputs.switch_

import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.TileEvent
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.TileEventScope
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.event.EventHolder
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.tile.TileHolder
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.inputs.SwitchTileSchema
import dev.ralvotra.mosaic.core.extensions.immutableMapTo

class SwitchTileHolder(
    override val id: String,
    override var tile: SwitchTileSchema,
    override val events: List<EventHolder<*>>,
    override val tiles: List<TileHolder<*>>? = null
) : TileHolder<SwitchTileSchema>() {
    /**
     * Events are read from their holders on each call, so the returned schema shows the holders'
     * current values rather than the values they started with.
     */
    override fun getTileSchema(): SwitchTileSchema =
        tile.copy(events = events.immutableMapTo { it.get() })

    override fun TileEventScope.onTileEvent(event: TileEvent) {
        when(event) {
            is SwitchTileEvents.OnCheckChanged -> tile = tile.copy(checked = event.isChecked)
        }
    }

    /**
     * Reports the checked state under the caller's key. For example, key "notify" with a checked
     * switch gives {"notify": true}.
     */
    override fun produceValueWithKey(key: String): Map<String, Boolean> = mapOf(key to tile.checked)
}
