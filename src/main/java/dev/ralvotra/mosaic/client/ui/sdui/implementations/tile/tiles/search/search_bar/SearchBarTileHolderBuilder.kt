/*
 * Builds a search bar holder, making an icon holder only for each icon the schema actually has; a
 * missing icon stays null.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.search.search_bar

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.BuilderScope
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.tile.TileHolderBuilder
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.search.SearchBarTileSchema

object SearchBarTileHolderBuilder : TileHolderBuilder<SearchBarTileSchema, SearchBarTileHolder> {
    override fun BuilderScope.build(tileModel: SearchBarTileSchema) = SearchBarTileHolder(
        id = tileModel.id,
        tile = tileModel,
        events = buildEventHolders(tileModel.events),
        leadingIcon = tileModel.leadingIcon?.buildTileHolder(),
        trailingIcon = tileModel.trailingIcon?.buildTileHolder(),
    )
}
