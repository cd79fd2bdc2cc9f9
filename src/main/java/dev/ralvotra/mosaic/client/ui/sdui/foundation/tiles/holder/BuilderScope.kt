/*
 * Base for scopes that turn tile and event schemas into holders. Subclasses supply the single-item
 * builders, and the list and extension forms here map over them. TilesManager is one of these
 * scopes, so builders receive it as theirs.
 */
package dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.event.EventHolder
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.tile.TileHolder
import dev.ralvotra.mosaic.core.data.schemas.event.EventSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.TileSchema

/**
 * Builds the holders of tiles and events, through the builders that the definitions register.
 * The lists are mutable, so a holder can edit its children in place.
 */
abstract class BuilderScope {
    abstract fun buildTileHolder(tile: TileSchema): TileHolder<*>

    abstract fun buildEventHolder(event: EventSchema): EventHolder<*>

    /**
     * Each call returns a new mutable list, in the order of its input.
     */
    fun buildTileHolders(tiles: List<TileSchema>): MutableList<TileHolder<*>> =
        tiles.mapTo(mutableListOf()) { buildTileHolder(it) }

    fun buildEventHolders(events: List<EventSchema>): MutableList<EventHolder<*>> =
        events.mapTo(mutableListOf()) { buildEventHolder(it) }

    /**
     * JvmName keeps the nullable and non-null overloads apart on the JVM, where both would erase
     * to the same signature.
     */
    @JvmName("buildOptionalEventHolders")
    fun buildEventHolders(events: List<EventSchema>?): MutableList<EventHolder<*>>? =
        events?.let { buildEventHolders(it) }

    @JvmName("buildTileHolderOf")
    fun TileSchema.buildTileHolder(): TileHolder<*> = buildTileHolder(this)

    @JvmName("buildTileHoldersOf")
    fun List<TileSchema>.buildTileHolders(): MutableList<TileHolder<*>> = buildTileHolders(this)

    @JvmName("buildEventHoldersOf")
    fun List<EventSchema>.buildEventHolders(): MutableList<EventHolder<*>> = buildEventHolders(this)

    /**
     * A null list gives null, not an empty list.
     */
    @JvmName("buildOptionalEventHoldersOf")
    fun List<EventSchema>?.buildEventHolders(): MutableList<EventHolder<*>>? = buildEventHolders(this)
}
