package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.grouping.lazy_row

import dev.ralvotra.mosaic.core.data.schemas.tile.TileSchema

/**
 * The contentType of a LazyRow item, by index.
 *
 * @param contentType the contentType function for an item.
 * @param items the list of [TileSchema]s.
 *
 * Invoking it returns the contentType of `items[index]`.
 */
internal class LazyRowTileRendererContentTypeAt(
    private val contentType: (TileSchema) -> Any?,
    private val items: List<TileSchema>,
) : (Int) -> Any? {

    /**
     * index must be a valid index into items, or items[index] throws IndexOutOfBoundsException.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
