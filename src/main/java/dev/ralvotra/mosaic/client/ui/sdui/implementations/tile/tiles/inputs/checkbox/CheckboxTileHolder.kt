/*
 * Holds a checkbox tile's state. The stored schema changes when a check-changed event arrives, and
 * the checked flag is what the tile contributes as its value. Reads rebuild the schema with the
 * current state of its event holders.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.inputs.checkbox

import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.TileEvent
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.TileEventScope
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.event.EventHolder
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.tile.TileHolder
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.inputs.CheckboxTileSchema
import dev.ralvotra.mosaic.core.extensions.immutableMapTo

class CheckboxTileHolder(
    override val id: String,
    override var tile: CheckboxTileSchema,
    override val events: List<EventHolder<*>>,
    override val tiles: List<TileHolder<*>>? = null
) : TileHolder<CheckboxTileSchema>() {
    /**
     * Only events are rebuilt from holders, and tiles plays no part in the returned schema.
     */
    override fun getTileSchema(): CheckboxTileSchema = tile.copy(events = events.immutableMapTo { it.get() })

    /**
     * Events other than OnCheckChanged are ignored.
     */
    override fun TileEventScope.onTileEvent(event: TileEvent) {
        when (event) {
            is CheckboxTileEvents.OnCheckChanged -> tile = tile.copy(checked = event.isChecked)
        }
    }

    /** The checked flag under the caller's key. */
    override fun produceValueWithKey(key: String): Map<String, Boolean> = mapOf(key to tile.checked)
}
