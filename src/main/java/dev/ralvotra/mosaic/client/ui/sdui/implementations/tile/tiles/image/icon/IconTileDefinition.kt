/*
 * Pairs the IconTileSchema class with IconTileRenderer and IconTileHolderBuilder, so one object
 * names both how the tile is drawn and how it is held.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.image.icon

import dev.ralvotra.mosaic.client.ui.sdui.foundation.definitions.TileDefinition
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.image.IconTileSchema

object IconTileDefinition : TileDefinition<IconTileSchema> {
    /**
     * The schema class this definition answers for.
     */
    override val tileSchemaClass = IconTileSchema::class
    override val tileRenderer = IconTileRenderer
    override val tileHolderBuilder = IconTileHolderBuilder
}
