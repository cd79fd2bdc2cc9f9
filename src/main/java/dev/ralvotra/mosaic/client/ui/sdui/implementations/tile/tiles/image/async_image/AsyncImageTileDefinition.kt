/*
 * Binds the async image schema class to its renderer and holder builder. Unlike the shimmer
 * builder, this builder makes holders that have no child tile list.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.image.async_image

import dev.ralvotra.mosaic.client.ui.sdui.foundation.definitions.TileDefinition
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.image.AsyncImageTileSchema

object AsyncImageTileDefinition : TileDefinition<AsyncImageTileSchema> {
    override val tileSchemaClass = AsyncImageTileSchema::class
    override val tileRenderer = AsyncImageTileRenderer
    override val tileHolderBuilder = AsyncImageTileHolderBuilder
}
