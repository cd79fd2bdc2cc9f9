/*
 * Links the floating action button schema type to the singleton renderer and holder builder that
 * draw it and build its holder.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.buttons.fab

import dev.ralvotra.mosaic.client.ui.sdui.foundation.definitions.TileDefinition
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.buttons.FloatingActionButtonTileSchema
import kotlin.reflect.KClass

object FloatingActionButtonTileDefinition : TileDefinition<FloatingActionButtonTileSchema> {
    override val tileSchemaClass: KClass<FloatingActionButtonTileSchema> = FloatingActionButtonTileSchema::class

    /**
     * Both the renderer and the holder builder are singleton objects, so every use of this
     * definition shares them.
     */
    override val tileRenderer: FloatingActionButtonTileRenderer = FloatingActionButtonTileRenderer

    override val tileHolderBuilder: FloatingActionButtonTileHolderBuilder = FloatingActionButtonTileHolderBuilder
}
