/*
 * Turns a navigation bar schema into a NavigationBarTileHolder. The holder takes the schema's id,
 * the schema itself and event holders built from the schema's events by the builder scope.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.navigation.navigation_bar

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.BuilderScope
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.tile.TileHolderBuilder
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.navigation.NavigationBarTileSchema

object NavigationBarTileHolderBuilder : TileHolderBuilder<NavigationBarTileSchema, NavigationBarTileHolder> {

    override fun BuilderScope.build(tileModel: NavigationBarTileSchema): NavigationBarTileHolder {
        // tiles is not passed, so it stays null and this holder has no child tile holders.
        return NavigationBarTileHolder(
            id = tileModel.id,
            tile = tileModel,
            events = buildEventHolders(tileModel.events)
        )
    }

}
