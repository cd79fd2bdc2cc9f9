/*
 * Wraps a bottom app bar schema together with holders for its events, actions and optional
 * floating action button. getTileSchema rebuilds a schema from what each of those child holders
 * currently returns.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.app_bars.bottom_app_bar

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.event.EventHolder
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.tile.TileHolder
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.app_bars.BottomAppBarTileSchema
import dev.ralvotra.mosaic.core.extensions.immutableMapTo

class BottomAppBarTileHolder(
    override val id: String,
    override var tile: BottomAppBarTileSchema,
    override val events: List<EventHolder<*>>,
    private val actions: List<TileHolder<*>>,
    private val floatingActionButton: TileHolder<*>?,
) : TileHolder<BottomAppBarTileSchema>() {
    // Child holders: the actions followed by the optional floating action button.
    override val tiles = actions.toMutableList().apply {
        // A null button adds nothing, so without a button the child list holds only the actions.
        floatingActionButton?.let(::add)
    }

    /**
     * Copies the stored tile and replaces only events, actions and the button, so every other
     * field keeps its stored value.
     */
    override fun getTileSchema(): BottomAppBarTileSchema =
        tile.copy(
            events = events.immutableMapTo { it.get() },
            actions = actions.immutableMapTo { it.get() },
            floatingActionButton = floatingActionButton?.get()
        )
}
