/*
 * Keeps one screen's tiles as a tree of holders under a ScreenTileHolder root and republishes the
 * root's schema through rootSchema after each successful edit. All holder reads and edits happen
 * under one lock, and each lookup walks the whole tree, root first. A call that fails only because
 * a tile or event isn't found is retried on the parent manager. The manager is also the scope that
 * builders and tile handlers receive.
 */
package dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.manager

import dev.ralvotra.mosaic.client.exceptions.EventNotFoundException
import dev.ralvotra.mosaic.client.exceptions.TileNotFoundException
import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.TileEvent
import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.TileGroupEvent
import dev.ralvotra.mosaic.client.ui.sdui.foundation.models.InsertionPosition
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.TileEventScope
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.event.EventHolder
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.event.EventHolderBuilderManager
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.tile.TileHolder
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.tile.TileHolderBuilderManager
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.manager.behaviors.TilesEditor
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.manager.behaviors.TilesEventDispatcher
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.manager.behaviors.TilesEventHolder
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.manager.behaviors.TilesOverlaysEditor
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.manager.behaviors.TilesStateUpdater
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.manager.behaviors.TilesValueProducer
import dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.internal.screen.ScreenTileHolder
import dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.internal.screen.ScreenTileSchema
import dev.ralvotra.mosaic.core.data.schemas.event.EventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger
import dev.ralvotra.mosaic.core.data.schemas.tile.TileSchema
import dev.ralvotra.mosaic.core.extensions.toJsonElement
import dev.ralvotra.mosaic.core.serialization.MosaicSerializer
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlin.reflect.KClass

/**
 * Keeps the live tiles of one screen, as holders under the screen's root tile, and publishes the
 * root schema after each change. A tile or event that isn't found here is looked for in [parent],
 * the manager of the screen that holds this one.
 */
class TilesManager(
    private val tileHolderBuilderManager: TileHolderBuilderManager,
    private val eventHolderBuilderManager: EventHolderBuilderManager,
    private val serializer: MosaicSerializer,
    private val parent: TilesManager? = null
) : TileEventScope(), TilesEditor, TilesOverlaysEditor, TilesEventDispatcher, TilesEventHolder,
    TilesStateUpdater, TilesValueProducer {

    /**
     * Guards root and every holder list; synchronized is reentrant, so a tile handler running
     * under it may call back into this manager on the same thread.
     */
    private val lock = Any()
    private var root: ScreenTileHolder? = null
    private val mutableRootSchema = MutableStateFlow<ScreenTileSchema?>(null)

    val rootSchema: StateFlow<ScreenTileSchema?> = mutableRootSchema

    /** Builds the holders of a new root tile and publishes it. */
    fun setRoot(schema: ScreenTileSchema) = synchronized(lock) {
        // The builder for ScreenTileSchema must return a ScreenTileHolder, or the cast throws. The
        // old tree is dropped with its edits.
        root = buildTileHolder(schema) as ScreenTileHolder
        updateState()
    }

    override fun buildTileHolder(tile: TileSchema): TileHolder<*> = with(tileHolderBuilderManager) { build(tile) }

    override fun buildEventHolder(event: EventSchema): EventHolder<*> = with(eventHolderBuilderManager) { build(event) }

    override fun updateState() {
        mutableRootSchema.value = root?.get()
    }

    // TilesEditor

    override fun addTile(tileSchema: TileSchema, where: InsertionPosition) = addTiles(listOf(tileSchema), where)

    /**
     * Adding or replacing at root level doesn't go to the parent: with no root the call fails with
     * IllegalStateException.
     */
    override fun addTiles(tileSchemas: List<TileSchema>, where: InsertionPosition): Result<Unit> = edit {
        val tiles = rootTiles()
        // The index is taken and the holders built before addAll, so a schema with no builder
        // fails the call and leaves the list unchanged.
        tiles.addAll(where.toIndex(tiles), buildTileHolders(tileSchemas))
    }

    override fun addTile(tileSchema: TileSchema, groupingTileId: String, where: InsertionPosition) =
        addTiles(listOf(tileSchema), groupingTileId, where)

    override fun addTiles(tileSchemas: List<TileSchema>, groupingTileId: String, where: InsertionPosition): Result<Unit> =
        editChildren(groupingTileId, { addTiles(tileSchemas, groupingTileId, where) }) { tiles ->
            tiles.addAll(where.toIndex(tiles), buildTileHolders(tileSchemas))
        }

    override fun removeTile(tileId: String) = removeTiles(listOf(tileId))

    override fun removeTile(tileId: String, groupingTileId: String) = removeTiles(listOf(tileId), groupingTileId)

    override fun removeTiles(tileIds: List<String>): Result<Unit> {
        val removed = edit {
            // Each id is first matched to the first list in tree order that holds it, so one
            // unknown id fails the call before anything is removed. Example: root list [A, B] and
            // A's children [C]; removing [B, C] resolves to [root list, A's children] and then
            // removes from each. These lists must be mutable.
            val lists = tileIds.map { id -> tileLists().firstOrNull { list -> list.any { it.id == id } } ?: throw TileNotFoundException(id) }
            tileIds.zip(lists).forEach { (id, list) -> (list as MutableList<TileHolder<*>>).removeAll { it.id == id } }
        }
        // The retry runs after this manager's lock is released, so the locks of two managers are
        // never held together.
        return removed.orParent { removeTiles(tileIds) }
    }

    override fun removeTiles(tileIds: List<String>, groupingTileId: String): Result<Unit> =
        editChildren(groupingTileId, { removeTiles(tileIds, groupingTileId) }) { tiles ->
            tileIds.firstOrNull { id -> tiles.none { it.id == id } }?.let { throw TileNotFoundException(it) }
            tiles.removeAll { it.id in tileIds }
        }

    override fun replaceTiles(tileSchemas: List<TileSchema>): Result<Unit> = edit {
        val tiles = rootTiles()
        tiles.clear()
        tiles.addAll(buildTileHolders(tileSchemas))
    }

    override fun replaceTiles(tileSchemas: List<TileSchema>, groupingTileId: String): Result<Unit> =
        editChildren(groupingTileId, { replaceTiles(tileSchemas, groupingTileId) }) { tiles ->
            tiles.clear()
            tiles.addAll(buildTileHolders(tileSchemas))
        }

    override fun wipeTiles(groupingTileId: String): Result<Unit> =
        editChildren(groupingTileId, { wipeTiles(groupingTileId) }) { it.clear() }

    /** Sets the fields in [updateData] on the tile, as they are named in its JSON. */
    override fun updateTile(tileId: String, updateData: Map<String, Any>): Result<Unit> = edit {
        // Example: a tile encoding to {"text":"Hi","size":12}, given updateData {"text":"Bye"}, is
        // decoded from {"text":"Bye","size":12}; the holder keeps its child and event holders.
        val holder = findTile(tileId) ?: throw TileNotFoundException(tileId)
        holder.replaceTile(merge(holder.get(), TileSchema::class, updateData))
    }.orParent { updateTile(tileId, updateData) }

    override fun checkIfTileHasChildren(groupingTileId: String, childrenIds: List<String>): Boolean {
        // Null both when the tile isn't here and when it has no child list; the parent then
        // answers, or false without one.
        val children = synchronized(lock) { findTile(groupingTileId)?.childHolders?.map { it.id } }
            ?: return parent?.checkIfTileHasChildren(groupingTileId, childrenIds) ?: false
        // Example: children [a, b, c] with childrenIds [a, c] gives true; an empty childrenIds
        // gives true whenever the tile is found.
        return children.containsAll(childrenIds)
    }

    /**
     * A tile found here without a child list counts 0 and ends the search; only an unknown id goes
     * to the parent, and null means no manager knows it.
     */
    override fun getTileChildrenCount(groupingTileId: String): Int? =
        synchronized(lock) { findTile(groupingTileId)?.let { it.childHolders?.size ?: 0 } }
            ?: parent?.getTileChildrenCount(groupingTileId)

    // TilesOverlaysEditor

    override fun addBottomSheet(
        id: String,
        isCancellable: Boolean,
        fill: Boolean,
        allowsPartialExpansion: Boolean,
        tileSchemas: List<TileSchema>
    ) = addOverlay(id, ScreenTileSchema.StackableOverlay.BottomSheet(isCancellable, fill, allowsPartialExpansion, tileSchemas), tileSchemas)

    /**
     * All three dismiss calls end in dismissOverlay with the id alone; the kind of overlay isn't
     * passed on.
     */
    override fun dismissBottomSheet(id: String) = dismissOverlay(id)

    override fun addModalBottomSheet(
        id: String,
        isCancellable: Boolean,
        fill: Boolean,
        allowsPartialExpansion: Boolean,
        tileSchemas: List<TileSchema>
    ) = addOverlay(id, ScreenTileSchema.StackableOverlay.ModalBottomSheet(isCancellable, fill, allowsPartialExpansion, tileSchemas), tileSchemas)

    override fun dismissModalBottomSheet(id: String) = dismissOverlay(id)

    override fun addDialog(id: String, isCancellable: Boolean, usePlatformDefaultWidth: Boolean, tileSchemas: List<TileSchema>) =
        addOverlay(id, ScreenTileSchema.StackableOverlay.Dialog(isCancellable, usePlatformDefaultWidth, tileSchemas), tileSchemas)

    override fun dismissDialog(id: String) = dismissOverlay(id)

    /**
     * The schemas go both into the overlay description and into new holders. Overlays belong to
     * this root, so a failure here isn't retried in the parent.
     */
    private fun addOverlay(id: String, overlay: ScreenTileSchema.StackableOverlay, tileSchemas: List<TileSchema>): Result<Unit> =
        edit { requireRoot().addOverlay(id, overlay, buildTileHolders(tileSchemas)).getOrThrow() }

    private fun dismissOverlay(id: String): Result<Unit> = edit { requireRoot().dismissOverlay(id).getOrThrow() }

    // TilesEventDispatcher, TilesEventHolder, TilesValueProducer

    override fun onEvent(tileId: String, event: TileEvent): Result<Unit> = edit {
        val holder = findTile(tileId) ?: throw TileNotFoundException(tileId)
        // The handler runs under the lock with this manager as its TileEventScope, so it can build
        // and edit children. Only a missing tile goes to the parent; the handler's own exception
        // is returned.
        with(holder) { onTileEvent(event) }
    }.orParent { onEvent(tileId, event) }

    override fun onGroupEvent(event: TileGroupEvent): Result<Unit> = edit {
        // Every holder is visited, root first, in tree order; a handler that throws stops the
        // walk, and the failure is returned without republishing. The parent is never asked.
        allTiles().forEach { holder -> with(holder) { onTileGroupEvent(event) } }
    }

    override fun getEventSchema(eventId: String): EventSchema? =
        synchronized(lock) { findEvent(eventId)?.get() } ?: parent?.getEventSchema(eventId)

    /** Sets the fields in [data] on the event, as they are named in its JSON. */
    override fun updateEventHolder(eventId: String, data: Map<String, Any>): Result<Unit> = edit {
        val holder = findEvent(eventId) ?: throw EventNotFoundException(eventId)
        holder.replaceEvent(merge(holder.get(), EventSchema::class, data))
    }.orParent { updateEventHolder(eventId, data) }

    override fun getEventsByTrigger(eventTrigger: EventTrigger): List<EventSchema>? =
        mutableRootSchema.value?.events?.filter { it.trigger == eventTrigger }

    override fun getValueWithKey(tileId: String, key: String): Map<String, Any>? =
        synchronized(lock) { findTile(tileId)?.produceValueWithKey(key) } ?: parent?.getValueWithKey(tileId, key)

    // Helpers

    /** Runs [block] under the lock and publishes the new state when it succeeds. */
    private inline fun edit(block: () -> Unit): Result<Unit> = synchronized(lock) {
        // Any throwable from block becomes a failed Result; the new state is published only when
        // block succeeds.
        runCatching(block).onSuccess { updateState() }
    }

    /** Edits the children of [groupingTileId]; a tile that isn't here is edited in [parent]. */
    private inline fun editChildren(
        groupingTileId: String,
        inParent: TilesManager.() -> Result<Unit>,
        block: (MutableList<TileHolder<*>>) -> Unit
    ): Result<Unit> = edit {
        val holder = findTile(groupingTileId) ?: throw TileNotFoundException(groupingTileId)
        @Suppress("UNCHECKED_CAST")
        val children = holder.childHolders as? MutableList<TileHolder<*>>
            ?: throw IllegalArgumentException("Tile '$groupingTileId' holds no tiles")
        block(children)
    }.orParent(inParent)

    private inline fun Result<Unit>.orParent(inParent: TilesManager.() -> Result<Unit>): Result<Unit> =
        if (exceptionOrNull() is TileNotFoundException || exceptionOrNull() is EventNotFoundException) parent?.inParent() ?: this else this

    private fun requireRoot(): ScreenTileHolder = root ?: throw IllegalStateException("The screen has no tiles yet")

    private fun rootTiles(): MutableList<TileHolder<*>> = requireRoot().tiles

    private fun tileLists(): List<List<TileHolder<*>>> =
        root?.tileLists.orEmpty().flatMap { list -> listOf(list) + list.flatMap { it.descendantLists() } }

    private fun TileHolder<*>.descendantLists(): List<List<TileHolder<*>>> =
        childHolders?.let { children -> listOf(children) + children.flatMap { it.descendantLists() } }.orEmpty()

    /**
     * Root first, then the tiles of every list in that order, so with duplicate ids findTile and
     * findEvent return the earliest match.
     */
    private fun allTiles(): List<TileHolder<*>> = listOfNotNull(root) + tileLists().flatten()

    private fun findTile(tileId: String): TileHolder<*>? = allTiles().firstOrNull { it.id == tileId }

    private fun findEvent(eventId: String): EventHolder<*>? =
        allTiles().flatMap { it.eventHolders.withDescendants() }.firstOrNull { it.id == eventId }

    private fun List<EventHolder<*>>.withDescendants(): List<EventHolder<*>> =
        flatMap { listOf(it) + it.eventHolders.orEmpty().withDescendants() }

    /** [current] with the fields of [data] set, through its JSON. */
    private fun <S : Any> merge(current: S, baseClass: KClass<S>, data: Map<String, Any>): S {
        val strategy = PolymorphicSerializer(baseClass)
        // Encoding through the base class's polymorphic serializer records the concrete class, so
        // decoding rebuilds that subclass.
        val json = serializer.encodeToJsonElement(strategy, current).jsonObject
        // Keys of data replace the current JSON's keys of the same name; a value that doesn't fit
        // its field makes decoding throw, and edit returns that as a failure.
        return serializer.decodeFromJsonElement(strategy, JsonObject(json + data.mapValues { it.value.toJsonElement() }))
    }
}
