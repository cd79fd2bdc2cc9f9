/*
 * Holds a tabs tile's schema with its event holders and optional child holders, and keeps the
 * selected tab up to date. onTileEvent swaps in a schema copy when a tab is clicked, and
 * getTileSchema then reports that updated schema with fresh event values.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.navigation.tabs

import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.TileEvent
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.TileEventScope
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.event.EventHolder
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.tile.TileHolder
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.navigation.TabsTileSchema
import dev.ralvotra.mosaic.core.extensions.immutableMapTo

internal class TabsTileHolder(
    override val id: String,
    tile: TabsTileSchema,
    events: List<EventHolder<*>>,
    tiles: List<TileHolder<*>>? = null
) : TileHolder<TabsTileSchema>() {

    override var tile: TabsTileSchema = tile

    override val events: List<EventHolder<*>> = events
    override val tiles: List<TileHolder<*>>? = tiles

    override fun getTileSchema(): TabsTileSchema = tile.copy(
        events = events.immutableMapTo { eventHolder -> eventHolder.get() },
    )

    /**
     * Only OnTabClicked is handled, and any other event leaves tile untouched. For example,
     * selectedTabId "home" with OnTabClicked("search") becomes "search", while clicking the
     * already selected tab writes the same value back.
     */
    override fun TileEventScope.onTileEvent(event: TileEvent) {
        if (event is TabsTileEvents.OnTabClicked) {
            tile = tile.copy(selectedTabId = event.tabId)
        }
    }
}
