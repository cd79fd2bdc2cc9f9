/*
 * Pairs BoxTileSchema with its renderer and holder builder, exposing all three through
 * TileDefinition as a singleton object.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.grouping.box

import dev.ralvotra.mosaic.client.ui.sdui.foundation.definitions.TileDefinition
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.grouping.BoxTileSchema

object BoxTileDefinition : TileDefinition<BoxTileSchema> {
    override val tileSchemaClass = BoxTileSchema::class
    override val tileRenderer = BoxTileRenderer
    override val tileHolderBuilder = BoxTileHolderBuilder
}
