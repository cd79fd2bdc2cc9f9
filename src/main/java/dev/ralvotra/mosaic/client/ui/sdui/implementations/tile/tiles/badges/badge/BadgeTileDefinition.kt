/*
 * Registers the badge tile type by pairing its schema class with the renderer that draws it and
 * the builder that wraps a schema in a holder.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.badges.badge

import dev.ralvotra.mosaic.client.ui.sdui.foundation.definitions.TileDefinition
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.badges.BadgeTileSchema

internal object BadgeTileDefinition : TileDefinition<BadgeTileSchema> {
    override val tileSchemaClass = BadgeTileSchema::class

    override val tileRenderer = BadgeTileRenderer
    override val tileHolderBuilder = BadgeTileHolderBuilder
}
