/*
 * Registers the navigation bar tile by linking its schema class to the renderer that draws it and
 * to the builder that turns a schema into a stateful holder.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.navigation.navigation_bar

import dev.ralvotra.mosaic.client.ui.sdui.foundation.definitions.TileDefinition
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.navigation.NavigationBarTileSchema
import kotlin.reflect.KClass

object NavigationBarTileDefinition : TileDefinition<NavigationBarTileSchema> {

    override val tileSchemaClass: KClass<NavigationBarTileSchema> = NavigationBarTileSchema::class

    override val tileRenderer = NavigationBarTileRenderer

    override val tileHolderBuilder = NavigationBarTileHolderBuilder

}
