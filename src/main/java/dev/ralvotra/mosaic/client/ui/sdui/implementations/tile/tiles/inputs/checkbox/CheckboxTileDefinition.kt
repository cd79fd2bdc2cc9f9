/*
 * Binds the checkbox tile's schema class to the renderer that draws it and to the builder that
 * wraps it in a holder.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.inputs.checkbox

import dev.ralvotra.mosaic.client.ui.sdui.foundation.definitions.TileDefinition
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.inputs.CheckboxTileSchema

object CheckboxTileDefinition : TileDefinition<CheckboxTileSchema> {
    override val tileSchemaClass = CheckboxTileSchema::class
    override val tileRenderer = CheckboxTileRenderer
    override val tileHolderBuilder = CheckboxTileHolderBuilder
}
