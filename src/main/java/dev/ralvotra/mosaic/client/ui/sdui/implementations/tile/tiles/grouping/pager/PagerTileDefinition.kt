/*
 * Exposes the pager tile's schema class, renderer and holder builder through one object. Each
 * property's type is inferred from the singleton it is set to.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.grouping.pager

import dev.ralvotra.mosaic.client.ui.sdui.foundation.definitions.TileDefinition
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.grouping.PagerTileSchema

/**
 * Ties PagerTileSchema to the renderer and holder builder that handle that schema type.
 */
object PagerTileDefinition : TileDefinition<PagerTileSchema> {
    override val tileSchemaClass = PagerTileSchema::class
    override val tileRenderer = PagerTileRenderer
    override val tileHolderBuilder = PagerTileHolderBuilder
}
