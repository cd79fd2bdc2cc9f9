/*
 * Ties the flex box schema class to its renderer and holder builder, so all three are exposed
 * together through the TileDefinition contract.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.grouping.flex_box

import dev.ralvotra.mosaic.client.ui.sdui.foundation.definitions.TileDefinition
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.grouping.FlexBoxTileSchema

object FlexBoxTileDefinition : TileDefinition<FlexBoxTileSchema> {
    override val tileSchemaClass = FlexBoxTileSchema::class
    override val tileRenderer = FlexBoxTileRenderer
    override val tileHolderBuilder = FlexBoxTileHolderBuilder
}
