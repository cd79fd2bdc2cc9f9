/*
 * Holds a screen's root tile state and the overlays stacked over it. An overlay goes through three
 * steps in order: addOverlay stores it with its tile holders, dismissOverlay marks it as
 * dismissing, and only an OnDismissOverlayFinished event removes it. getTileSchema rebuilds the
 * whole schema from the live holders. tileLists gives every holder list of the screen at once: its
 * tiles, its drawer's and each overlay's.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.internal.screen

import dev.ralvotra.mosaic.client.exceptions.OverlayAlreadyAddedException
import dev.ralvotra.mosaic.client.exceptions.OverlayNotExistsException
import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.TileEvent
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.TileEventScope
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.event.EventHolder
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.tile.TileHolder
import dev.ralvotra.mosaic.core.extensions.immutableMapTo
import kotlinx.collections.immutable.toImmutableMap

/**
 * Keeps the state of a screen's root tile, with the overlays added over it by id.
 */
class ScreenTileHolder(
    override val id: String,
    override var tile: ScreenTileSchema,
    override val events: List<EventHolder<*>>,
    public override val tiles: MutableList<TileHolder<*>>,
    private val navigationDrawerTiles: MutableList<TileHolder<*>>?
) : TileHolder<ScreenTileSchema>() {
    /**
     * Keyed by overlay id; as a LinkedHashMap it iterates in the order the overlays were added.
     * Each value pairs the overlay's schema with the holders of its tiles. The holders are what
     * getTileSchema reads, so the tiles stored inside the schema are never used as they stand.
     */
    private val overlays = LinkedHashMap<String, Pair<ScreenTileSchema.StackableOverlay, List<TileHolder<*>>>>()

    /**
     * Each overlay's tiles are replaced by the current state of its holders. This way the schema
     * shows edits made to those tiles after the overlay was added.
     */
    override fun getTileSchema(): ScreenTileSchema = tile.copy(
        events = events.immutableMapTo { it.get() },
        tiles = tiles.immutableMapTo { it.get() },
        navigationDrawerTiles = navigationDrawerTiles?.immutableMapTo { it.get() },
        stackableOverlays = overlays.mapValues { (_, entry) -> entry.first.withTiles(entry.second) }.toImmutableMap()
    )

    override fun TileEventScope.onTileEvent(event: TileEvent) {
        // A key with no overlay leaves the map unchanged, since remove just returns null.
        when (event) {
            is ScreenTileEvents.OnDismissOverlayFinished -> overlays.remove(event.instanceKey)
        }
    }

    /** Every list of live tiles of the screen: its tiles, its drawer's and its overlays'. */
    internal val tileLists: List<List<TileHolder<*>>>
        get() = listOfNotNull(tiles, navigationDrawerTiles) + overlays.values.map { it.second }

    /**
     * Fails with OverlayAlreadyAddedException when the id is already stored; otherwise it stores
     * the overlay with its holders and succeeds. The holders are passed in, because the overlay's
     * schema tiles are overwritten from them on every getTileSchema.
     */
    internal fun addOverlay(
        overlayId: String,
        overlay: ScreenTileSchema.StackableOverlay,
        holders: List<TileHolder<*>>
    ): Result<Unit> {
        // The check comes before the write, so a duplicate id never replaces a stored overlay or
        // its holders.
        if (overlayId in overlays) return Result.failure(OverlayAlreadyAddedException(overlayId))
        overlays[overlayId] = overlay to holders
        return Result.success(Unit)
    }

    /** Marks the overlay as leaving; it goes once the screen reports that it has left. */
    internal fun dismissOverlay(overlayId: String): Result<Unit> {
        // A missing id returns OverlayNotExistsException and changes nothing.
        val (overlay, holders) = overlays[overlayId] ?: return Result.failure(OverlayNotExistsException(overlayId))
        // The overlay stays in the map with isDismissing set until an OnDismissOverlayFinished
        // event carries its key. Dismissing it twice only sets the flag again.
        overlays[overlayId] = overlay.dismissing() to holders
        return Result.success(Unit)
    }

    /**
     * Each branch calls its own data class copy, because the sealed interface has none. A new
     * overlay kind needs a branch here and one in dismissing.
     */
    private fun ScreenTileSchema.StackableOverlay.withTiles(holders: List<TileHolder<*>>) = when (this) {
        is ScreenTileSchema.StackableOverlay.BottomSheet -> copy(tiles = holders.map { it.get() })
        is ScreenTileSchema.StackableOverlay.ModalBottomSheet -> copy(tiles = holders.map { it.get() })
        is ScreenTileSchema.StackableOverlay.Dialog -> copy(tiles = holders.map { it.get() })
    }

    /**
     * Sets only isDismissing and keeps every other field, tiles included, as stored.
     */
    private fun ScreenTileSchema.StackableOverlay.dismissing() = when (this) {
        is ScreenTileSchema.StackableOverlay.BottomSheet -> copy(isDismissing = true)
        is ScreenTileSchema.StackableOverlay.ModalBottomSheet -> copy(isDismissing = true)
        is ScreenTileSchema.StackableOverlay.Dialog -> copy(isDismissing = true)
    }
}
