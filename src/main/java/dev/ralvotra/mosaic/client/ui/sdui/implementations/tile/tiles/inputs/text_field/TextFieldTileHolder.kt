/*
 * Keeps the live state of a text field tile. Each text change event replaces the stored value,
 * getTileSchema rebuilds the schema with the current event holders, and produceValueWithKey hands
 * the value out under the caller's key.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.inputs.text_field

import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.TileEvent
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.TileEventScope
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.event.EventHolder
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.tile.TileHolder
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.inputs.TextFieldTileSchema
import dev.ralvotra.mosaic.core.extensions.immutableMapTo

class TextFieldTileHolder(
    override val id: String,
    override var tile: TextFieldTileSchema,
    override val events: List<EventHolder<*>>,
    override val tiles: List<TileHolder<*>>? = null
) : TileHolder<TextFieldTileSchema>() {
    override fun getTileSchema(): TextFieldTileSchema = tile.copy(events = events.immutableMapTo { it.get() })

    override fun TileEventScope.onTileEvent(event: TileEvent) {
        // The whole incoming text replaces the value with no merging, so an empty string clears
        // the field.
        when (event) {
            is TextFieldTileEvents.OnTextChange -> tile = tile.copy(value = event.text)
        }
    }

    /** The text under the caller's key. */
    override fun produceValueWithKey(key: String): Map<String, String> = mapOf(key to tile.value)
}
