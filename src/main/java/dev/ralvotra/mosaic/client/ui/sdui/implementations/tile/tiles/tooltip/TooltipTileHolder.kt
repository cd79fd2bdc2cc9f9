/*
 * Holds a tooltip schema together with holders for its events and child tiles. getTileSchema
 * rebuilds the schema from those holders.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.tooltip

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.event.EventHolder
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.tile.TileHolder
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.tooltip.TooltipTileSchema
import dev.ralvotra.mosaic.core.extensions.immutableMapTo

internal class TooltipTileHolder(
    override val id: String,
    override var tile: TooltipTileSchema,
    override val events: List<EventHolder<*>>,
    override val tiles: List<TileHolder<*>>,
) : TileHolder<TooltipTileSchema>() {

    /**
     * Copies the stored tile, replacing only tiles and events with each holder's get() result in
     * list order. Every other field stays as it was stored.
     */
    override fun getTileSchema(): TooltipTileSchema =
        tile.copy(
            tiles = tiles.immutableMapTo { it.get() },
            events = events.immutableMapTo { it.get() },
        )

}
