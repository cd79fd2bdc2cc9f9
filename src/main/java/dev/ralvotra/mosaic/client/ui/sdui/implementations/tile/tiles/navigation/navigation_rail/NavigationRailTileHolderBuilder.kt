/*
 * Turns a navigation rail schema into its holder inside a BuilderScope, building event holders
 * and, where present, header and footer child holders.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.navigation.navigation_rail

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.BuilderScope
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.tile.TileHolderBuilder
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.navigation.NavigationRailTileSchema

object NavigationRailTileHolderBuilder : TileHolderBuilder<NavigationRailTileSchema, NavigationRailTileHolder> {
    /**
     * A missing header or footer stays null, and the holder then has no child for it. The incoming
     * schema becomes the holder's initial tile.
     */
    override fun BuilderScope.build(
        tileModel: NavigationRailTileSchema
    ) = NavigationRailTileHolder(
        id = tileModel.id,
        tile = tileModel,
        events = buildEventHolders(tileModel.events),
        header = tileModel.header?.buildTileHolder(),
        footer = tileModel.footer?.buildTileHolder(),
    )
}
