/*
 * Binds the shimmer schema class to the renderer that draws it and the builder that turns a schema
 * into a holder, so one object supplies both for this tile kind.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.grouping.shimmer

import dev.ralvotra.mosaic.client.ui.sdui.foundation.definitions.TileDefinition
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.grouping.ShimmerTileSchema

object ShimmerTileDefinition : TileDefinition<ShimmerTileSchema> {
    override val tileSchemaClass = ShimmerTileSchema::class
    override val tileRenderer = ShimmerTileRenderer
    override val tileHolderBuilder = ShimmerTileHolderBuilder
}
