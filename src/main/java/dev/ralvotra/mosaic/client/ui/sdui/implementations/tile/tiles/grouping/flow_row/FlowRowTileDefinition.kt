/*
 * Binds the flow-row schema class to its renderer and holder builder, so one object supplies all
 * three for this tile type.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.grouping.flow_row

import dev.ralvotra.mosaic.client.ui.sdui.foundation.definitions.TileDefinition
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.grouping.FlowRowTileSchema

object FlowRowTileDefinition : TileDefinition<FlowRowTileSchema> {
    override val tileSchemaClass = FlowRowTileSchema::class
    override val tileRenderer = FlowRowTileRenderer
    override val tileHolderBuilder = FlowRowTileHolderBuilder
}
