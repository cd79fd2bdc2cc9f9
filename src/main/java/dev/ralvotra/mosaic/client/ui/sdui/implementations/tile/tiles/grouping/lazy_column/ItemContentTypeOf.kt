/*
 * Turns a per-item content-type function into an index-based one that reads from items.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.grouping.lazy_column

internal class ItemContentTypeOf(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override operator fun invoke(index: Int) = contentType(items[index])
}
