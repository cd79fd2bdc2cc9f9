package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.grouping.lazy_row

/*
═══════════════════════════════════════════════════════════════════════════════
┃ Лямбда по умолчанию для LazyListScope.items.
┃
┃ Возвращает: null для любого элемента.
═══════════════════════════════════════════════════════════════════════════════
*/
internal object LazyRowTileRendererDefaultItemKey : (Any) -> Any? {

    /**
     * Returning null for every item makes the lazy list key items by their position.
     */
    override fun invoke(item: Any): Any? = null
}
