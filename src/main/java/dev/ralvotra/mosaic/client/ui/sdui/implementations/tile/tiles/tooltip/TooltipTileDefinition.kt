/*
 * Pairs the TooltipTileSchema class with the renderer and holder builder objects that the
 * TileDefinition contract requires, so tooltip tiles can be drawn and wrapped in holders.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.tooltip

import dev.ralvotra.mosaic.client.ui.sdui.foundation.definitions.TileDefinition
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.tooltip.TooltipTileSchema

internal object TooltipTileDefinition: TileDefinition<TooltipTileSchema> {

    override val tileSchemaClass = TooltipTileSchema::class

    override val tileRenderer = TooltipTileRenderer

    override val tileHolderBuilder = TooltipTileHolderBuilder

}
