/*
 * Ties the assist chip schema class to its renderer and holder builder, so code that works with
 * TileDefinition values can reach all three through one object.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.chips.assist_chip

import dev.ralvotra.mosaic.client.ui.sdui.foundation.definitions.TileDefinition
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.chips.AssistChipTileSchema
import kotlin.reflect.KClass

object AssistChipTileDefinition : TileDefinition<AssistChipTileSchema> {
    override val tileSchemaClass: KClass<AssistChipTileSchema> = AssistChipTileSchema::class
    override val tileRenderer: AssistChipTileRenderer = AssistChipTileRenderer
    override val tileHolderBuilder: AssistChipTileHolderBuilder =
        AssistChipTileHolderBuilder
}
