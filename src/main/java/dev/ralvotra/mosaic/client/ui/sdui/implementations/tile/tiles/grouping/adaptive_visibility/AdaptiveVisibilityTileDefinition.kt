/*
 * Pairs AdaptiveVisibilityTileSchema with the renderer that draws it and the builder that wraps it
 * in holders, exposing all three as one singleton TileDefinition.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.grouping.adaptive_visibility

import dev.ralvotra.mosaic.client.ui.sdui.foundation.definitions.TileDefinition
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.grouping.AdaptiveVisibilityTileSchema

object AdaptiveVisibilityTileDefinition : TileDefinition<AdaptiveVisibilityTileSchema> {
    override val tileSchemaClass = AdaptiveVisibilityTileSchema::class
    override val tileRenderer = AdaptiveVisibilityTileRenderer
    override val tileHolderBuilder = AdaptiveVisibilityTileHolderBuilder
}
