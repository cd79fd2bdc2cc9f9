/*
 * Links the switch schema class to its renderer and holder builder, so the tile system can find
 * how to draw a switch tile and how to build its state holder.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.inputs.switch_

import dev.ralvotra.mosaic.client.ui.sdui.foundation.definitions.TileDefinition
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.inputs.SwitchTileSchema
import kotlin.reflect.KClass

object SwitchTileDefinition : TileDefinition<SwitchTileSchema> {
    override val tileSchemaClass: KClass<SwitchTileSchema> = SwitchTileSchema::class
    override val tileRenderer = SwitchTileRenderer
    override val tileHolderBuilder = SwitchTileHolderBuilder
}
