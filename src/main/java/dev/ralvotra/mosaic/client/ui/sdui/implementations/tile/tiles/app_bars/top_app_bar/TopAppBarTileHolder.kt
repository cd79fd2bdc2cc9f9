/*
 * Holds a top app bar tile as child holders for its title, optional navigation icon and optional
 * actions, and rebuilds its schema from them.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.app_bars.top_app_bar

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.event.EventHolder
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.tile.TileHolder
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.app_bars.TopAppBarTileSchema
import dev.ralvotra.mosaic.core.extensions.immutableMapTo

class TopAppBarTileHolder(
    override val id: String,
    override var tile: TopAppBarTileSchema,
    override val events: List<EventHolder<*>>,
    private val title: TileHolder<*>,
    private val navigationIcon: TileHolder<*>?,
    private val actions: List<TileHolder<*>>?,
) : TileHolder<TopAppBarTileSchema>() {
    /**
     * Children are ordered with the actions first, then the title, then the icon if present; null
     * actions gives just title and icon.
     */
    override val tiles = (actions ?: listOf()).toMutableList().apply {
        add(title)
        navigationIcon?.let {
            add(it)
        }
    }

    /**
     * Copies the stored tile, swapping in each holder's current get() result; a null icon or null
     * actions stays null.
     */
    override fun getTileSchema(): TopAppBarTileSchema = tile.copy(
        events = events.immutableMapTo { it.get() },
        title = title.get(),
        navigationIcon = navigationIcon?.get(),
        actions = actions?.immutableMapTo { it.get() },
    )
}
