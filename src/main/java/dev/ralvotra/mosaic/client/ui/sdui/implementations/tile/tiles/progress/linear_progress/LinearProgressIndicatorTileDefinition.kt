/*
 * Binds the linear progress tile schema class to the renderer that draws it and to the builder
 * that turns a schema into a holder.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.progress.linear_progress

import dev.ralvotra.mosaic.client.ui.sdui.foundation.definitions.TileDefinition
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.progress.LinearProgressIndicatorTileSchema

object LinearProgressIndicatorTileDefinition : TileDefinition<LinearProgressIndicatorTileSchema> {
    override val tileSchemaClass = LinearProgressIndicatorTileSchema::class
    override val tileRenderer = LinearProgressIndicatorTileRenderer
    override val tileHolderBuilder = LinearProgressIndicatorTileHolderBuilder
}
