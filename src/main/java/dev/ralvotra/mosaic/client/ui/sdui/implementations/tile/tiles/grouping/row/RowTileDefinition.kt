/*
 * Binds RowTileSchema to its renderer and holder builder, so code working with TileDefinition can
 * find how to render and wrap a row tile.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.grouping.row

import dev.ralvotra.mosaic.client.ui.sdui.foundation.definitions.TileDefinition
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.grouping.RowTileSchema
import kotlin.reflect.KClass

internal object RowTileDefinition : TileDefinition<RowTileSchema> {
    override val tileSchemaClass: KClass<RowTileSchema> = RowTileSchema::class
    override val tileRenderer = RowTileRenderer
    override val tileHolderBuilder = RowTileHolderBuilder
}
