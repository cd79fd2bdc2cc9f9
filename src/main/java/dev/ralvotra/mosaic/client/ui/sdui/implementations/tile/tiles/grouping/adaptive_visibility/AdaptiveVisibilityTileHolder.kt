/*
 * Keeps an adaptive visibility tile together with holders for its events and child tiles, and
 * rebuilds a current schema from those holders whenever one is requested.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.grouping.adaptive_visibility

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.event.EventHolder
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.tile.TileHolder
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.grouping.AdaptiveVisibilityTileSchema
import dev.ralvotra.mosaic.core.extensions.immutableMapTo

class AdaptiveVisibilityTileHolder(
    override val id: String,
    override var tile: AdaptiveVisibilityTileSchema,
    override val events: List<EventHolder<*>>,
    override val tiles: List<TileHolder<*>>
): TileHolder<AdaptiveVisibilityTileSchema>() {
    /**
     * Copies the stored tile but replaces its tiles and events lists with the result of calling
     * get() on each child holder, so values held by the children take precedence; every other
     * field comes from tile unchanged.
     */
    override fun getTileSchema(): AdaptiveVisibilityTileSchema = tile.copy(
        tiles = tiles.immutableMapTo { it.get() },
        events = events.immutableMapTo { it.get() }
    )
}
