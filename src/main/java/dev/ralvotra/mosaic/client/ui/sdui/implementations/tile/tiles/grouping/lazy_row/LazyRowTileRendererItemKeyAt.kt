package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.grouping.lazy_row

import dev.ralvotra.mosaic.core.data.schemas.tile.TileSchema

/**
 * The key of a LazyRow item, by index.
 *
 * @param key the key function for an item.
 * @param items the list of [TileSchema]s.
 *
 * Invoking it returns the key of `items[idx]`.
 */
internal class LazyRowTileRendererItemKeyAt(
    private val key: (TileSchema) -> Any,
    private val items: List<TileSchema>,
) : (Int) -> Any? {

    /**
     * idx must be a valid index into items, or items[idx] throws IndexOutOfBoundsException. The
     * item count given to the lazy list must therefore match items.size.
     */
    override fun invoke(idx: Int): Any? = key(items[idx])
}
