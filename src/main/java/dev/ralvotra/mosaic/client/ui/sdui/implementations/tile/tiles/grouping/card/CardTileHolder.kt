/*
 * Holds a card schema together with holders for its events and child tiles, so the card's schema
 * can be rebuilt from their current state.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.grouping.card

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.event.EventHolder
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.tile.TileHolder
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.grouping.CardTileSchema
import dev.ralvotra.mosaic.core.extensions.immutableMapTo

class CardTileHolder(
    override val id: String,
    protected override var tile: CardTileSchema,
    protected override val events: List<EventHolder<*>>,
    protected override val tiles: List<TileHolder<*>>,
) : TileHolder<CardTileSchema>() {
    /**
     * Builds a fresh copy on each call: tiles and events are replaced with what each child
     * holder's get() returns now, while the stored tile itself stays unchanged.
     */
    override fun getTileSchema(): CardTileSchema =
        tile.copy(
            tiles = tiles.immutableMapTo { it.get() },
            events = events.immutableMapTo { it.get() }
        )
}
