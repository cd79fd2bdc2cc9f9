package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.grouping.lazy_row

import dev.ralvotra.mosaic.core.data.schemas.tile.TileSchema

/*
═══════════════════════════════════════════════════════════════════════════════
┃ contentType элемента LazyRow по индексу.
┃
┃ Параметры:
┃   • contentType  — функция contentType для элемента.
┃   • items        — список TileSchema.
┃
┃ Возвращает: contentType элемента `items[index]`.
═══════════════════════════════════════════════════════════════════════════════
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
