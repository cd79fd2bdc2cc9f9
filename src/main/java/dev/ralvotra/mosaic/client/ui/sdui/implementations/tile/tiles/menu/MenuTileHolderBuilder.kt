/*
 * Turns a menu tile schema into a MenuTileHolder, reusing the schema's id and wrapping its events
 * and child tiles in holders through the BuilderScope helpers.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.menu

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.BuilderScope
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.tile.TileHolderBuilder
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.menu.MenuTileSchema

object MenuTileHolderBuilder : TileHolderBuilder<MenuTileSchema, MenuTileHolder> {
    override fun BuilderScope.build(tileModel: MenuTileSchema): MenuTileHolder {
        // The schema itself becomes the holder's starting tile, while its nested lists are rebuilt
        // from the holders by getTileSchema.
        return MenuTileHolder(
            id = tileModel.id,
            tile = tileModel,
            events = buildEventHolders(tileModel.events),
            tiles = buildTileHolders(tileModel.tiles)
        )
    }
}
