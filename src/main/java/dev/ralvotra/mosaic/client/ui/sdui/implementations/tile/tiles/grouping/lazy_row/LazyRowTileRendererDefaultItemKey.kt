package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.grouping.lazy_row

/**
 * The default key lambda for LazyListScope.items.
 *
 * Invoking it returns null for any item.
 */
internal object LazyRowTileRendererDefaultItemKey : (Any) -> Any? {

    /**
     * Returning null for every item makes the lazy list key items by their position.
     */
    override fun invoke(item: Any): Any? = null
}
