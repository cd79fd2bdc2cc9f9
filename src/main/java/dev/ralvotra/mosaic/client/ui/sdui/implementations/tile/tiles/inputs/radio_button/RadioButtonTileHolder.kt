/*
 * Keeps the live state of one radio button tile. A group event sets its selected flag, but only
 * when the event's group id matches the button's own. getTileSchema rebuilds the schema with the
 * current state of its event holders, and produceValueWithKey hands the flag out for data reads.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.inputs.radio_button

import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.TileGroupEvent
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.TileEventScope
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.event.EventHolder
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.tile.TileHolder
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.inputs.RadioButtonTileSchema
import dev.ralvotra.mosaic.core.extensions.immutableMapTo

class RadioButtonTileHolder(
    override val id: String,
    override var tile: RadioButtonTileSchema,
    override val events: List<EventHolder<*>>,
    override val tiles: List<TileHolder<*>>? = null
) : TileHolder<RadioButtonTileSchema>() {
    /**
     * The copy takes its events from each holder's get(), so any change held by an event holder
     * shows up in the returned schema.
     */
    override fun getTileSchema(): RadioButtonTileSchema = tile.copy(events = events.immutableMapTo { it.get() })

    override fun TileEventScope.onTileGroupEvent(event: TileGroupEvent) {
        // Buttons of other groups ignore the event. In the matching group, an event with tileId
        // "b" and groupId "g" makes button "b" selected and button "a" unselected, so one group
        // ends with exactly the chosen button set.
        when (event) {
            is RadioButtonTileGroupEvents.OnRadioSelected ->
                if (event.groupId == tile.groupId) tile = tile.copy(selected = event.tileId == id)
        }
    }

    /** The selected flag under the caller's key. */
    override fun produceValueWithKey(key: String): Map<String, Boolean> = mapOf(key to tile.selected)
}
