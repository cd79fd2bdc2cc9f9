/*
 * Holds a nested navigation graph tile's schema together with its event holders and optional child
 * holders, and rebuilds a schema from them on request. tile is a var, but this class never
 * reassigns it.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.navigation.nested_navigation_graph

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.event.EventHolder
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.tile.TileHolder
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.navigation.NestedNavigationGraphTileSchema
import dev.ralvotra.mosaic.core.extensions.immutableMapTo

internal class NestedNavigationGraphTileHolder(
    override val id: String,
    tile: NestedNavigationGraphTileSchema,
    events: List<EventHolder<*>>,
    tiles: List<TileHolder<*>>? = null,
) : TileHolder<NestedNavigationGraphTileSchema>() {

    override var tile: NestedNavigationGraphTileSchema = tile

    override val events: List<EventHolder<*>> = events
    override val tiles: List<TileHolder<*>>? = tiles

    /**
     * Events in the returned copy come from calling get() on each holder, so their current values
     * replace whatever events the stored tile carried.
     */
    override fun getTileSchema(): NestedNavigationGraphTileSchema = tile.copy(
        events = events.immutableMapTo { eventHolder -> eventHolder.get() }
    )

}
