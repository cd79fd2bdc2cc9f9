/*
 * Registers the screen's root tile by tying its schema class to the renderer that draws it and the
 * builder that makes its holder.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.internal.screen

import dev.ralvotra.mosaic.client.ui.sdui.foundation.definitions.TileDefinition
import kotlin.reflect.KClass

object ScreenTileDefinition : TileDefinition<ScreenTileSchema> {
    override val tileSchemaClass: KClass<ScreenTileSchema> = ScreenTileSchema::class
    override val tileRenderer = ScreenTileRenderer
    override val tileHolderBuilder = ScreenTileHolderBuilder
}
