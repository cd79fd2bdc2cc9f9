/*
 * Builds a NestedNavigationGraphTileHolder from a schema inside a BuilderScope, which supplies
 * buildEventHolders to turn the schema's events into holders. The holder reuses the schema's id
 * and keeps the schema itself as its starting tile.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.navigation.nested_navigation_graph

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.BuilderScope
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.tile.TileHolderBuilder
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.navigation.NestedNavigationGraphTileSchema

internal object NestedNavigationGraphTileHolderBuilder :
    TileHolderBuilder<NestedNavigationGraphTileSchema, NestedNavigationGraphTileHolder> {

    /**
     * No tiles argument is passed, so the holder's tiles stays null.
     */
    override fun BuilderScope.build(
        tileModel: NestedNavigationGraphTileSchema
    ): NestedNavigationGraphTileHolder = NestedNavigationGraphTileHolder(
        id = tileModel.id,
        tile = tileModel,
        events = buildEventHolders(tileModel.events),
    )
}
