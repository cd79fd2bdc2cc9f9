/*
 * Ties the navigation rail schema class to the renderer and holder builder that handle it, so all
 * three are looked up through one definition object.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.navigation.navigation_rail

import dev.ralvotra.mosaic.client.ui.sdui.foundation.definitions.TileDefinition
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.navigation.NavigationRailTileSchema

object NavigationRailTileDefinition : TileDefinition<NavigationRailTileSchema> {
    override val tileSchemaClass = NavigationRailTileSchema::class
    override val tileRenderer = NavigationRailTileRenderer
    override val tileHolderBuilder = NavigationRailTileHolderBuilder
}
