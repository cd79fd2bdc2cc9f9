/*
 * Base class for the live holder of one tile: subclasses keep the tile with holders of its
 * children and events, and build the current schema on get. TilesManager walks childHolders and
 * eventHolders, stores updates through replaceTile, and passes tile events to the handlers here.
 */
package dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.tile

import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.TileEvent
import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.TileGroupEvent
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.TileEventScope
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.event.EventHolder
import dev.ralvotra.mosaic.core.data.schemas.tile.TileSchema

/**
 * Keeps the live state of one tile of a screen, with the holders of its children and events.
 */
abstract class TileHolder<T : TileSchema> {
    abstract val id: String
    protected abstract var tile: T
    protected abstract val events: List<EventHolder<*>>
    protected abstract val tiles: List<TileHolder<*>>?

    /** The tile as it is now, with the current state of its children and events. */
    protected abstract fun getTileSchema(): T

    fun get(): T = getTileSchema()

    /**
     * The default handlers ignore the event; TilesManager calls them under its lock and
     * republishes the screen afterwards.
     */
    open fun TileEventScope.onTileEvent(event: TileEvent) {}

    open fun TileEventScope.onTileGroupEvent(event: TileGroupEvent) {}

    open fun produceValueWithKey(key: String): Map<String, Any>? = null

    internal val childHolders: List<TileHolder<*>>? get() = tiles

    internal val eventHolders: List<EventHolder<*>> get() = events

    /** Replaces the stored tile, keeping the holders of its children and events. */
    @Suppress("UNCHECKED_CAST")
    internal fun replaceTile(newTile: TileSchema) {
        // Unchecked cast: newTile must be of the holder's tile class.
        tile = newTile as T
    }
}
