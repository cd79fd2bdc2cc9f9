/*
 * Bundles what the program needs for one tile type. Sharing T makes the compiler check that the
 * class, renderer and holder builder agree, while the holder type stays open.
 */
package dev.ralvotra.mosaic.client.ui.sdui.foundation.definitions

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.tile.TileHolderBuilder
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.renderer.TileRenderer
import dev.ralvotra.mosaic.core.data.schemas.tile.TileSchema
import kotlin.reflect.KClass

/**
 * Ties a tile schema class to the renderer that draws it and the builder of its holder.
 */
interface TileDefinition<T : TileSchema> {
    val tileSchemaClass: KClass<T>
    val tileRenderer: TileRenderer<T>
    val tileHolderBuilder: TileHolderBuilder<T, *>
}
