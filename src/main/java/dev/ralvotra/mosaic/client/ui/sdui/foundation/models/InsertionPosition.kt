package dev.ralvotra.mosaic.client.ui.sdui.foundation.models

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.tile.TileHolder

/** Sealed hierarchy of insertion targets that resolve to an index in a tile list. */
sealed interface InsertionPosition {
    /** Insert at the beginning of the target list (index 0). */
    data object Start : InsertionPosition

    /** Append at the end of the target list (index = size). */
    data object End : InsertionPosition

    /** Insert at an exact zero-based [index]; clamped to `0..size`. */
    data class AtIndex(val index: Int) : InsertionPosition

    /** Insert immediately before the tile with [tileId]; appended at end if not found. */
    data class BeforeTile(val tileId: String) : InsertionPosition

    /** Insert immediately after the tile with [tileId]; appended at end if not found. */
    data class AfterTile(val tileId: String) : InsertionPosition

    /** Resolves this position to a concrete insertion index for [target]. */
    fun toIndex(target: List<TileHolder<*>>): Int = when (this) {
        is Start -> 0
        is End -> target.size
        is AtIndex -> index.coerceIn(0..target.size)
        is BeforeTile -> target.indexOfFirst { it.id == tileId }.takeIf { it >= 0 } ?: target.size
        is AfterTile -> target.indexOfFirst { it.id == tileId }.takeIf { it >= 0 }?.plus(1) ?: target.size
    }
}
