/*
 * Pairs the ImageTileSchema class with ImageTileRenderer and ImageTileHolderBuilder, so one object
 * names both how the tile is drawn and how it is held.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.image.image

import dev.ralvotra.mosaic.client.ui.sdui.foundation.definitions.TileDefinition
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.image.ImageTileSchema

object ImageTileDefinition : TileDefinition<ImageTileSchema> {
    /**
     * The schema class this definition answers for.
     */
    override val tileSchemaClass = ImageTileSchema::class
    override val tileRenderer = ImageTileRenderer
    override val tileHolderBuilder = ImageTileHolderBuilder
}
