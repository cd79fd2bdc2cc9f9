/*
 * Registers the nested navigation graph tile kind by pairing NestedNavigationGraphTileSchema with
 * its renderer and holder builder. Code that works through TileDefinition reaches the schema
 * class, the renderer and the builder through these three properties.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.navigation.nested_navigation_graph

import dev.ralvotra.mosaic.client.ui.sdui.foundation.definitions.TileDefinition
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.navigation.NestedNavigationGraphTileSchema
import kotlin.reflect.KClass

internal object NestedNavigationGraphTileDefinition :
    TileDefinition<NestedNavigationGraphTileSchema> {

    override val tileSchemaClass: KClass<NestedNavigationGraphTileSchema> =
        NestedNavigationGraphTileSchema::class

    override val tileRenderer: NestedNavigationGraphTileRenderer =
        NestedNavigationGraphTileRenderer

    override val tileHolderBuilder: NestedNavigationGraphTileHolderBuilder =
        NestedNavigationGraphTileHolderBuilder
}
