/*
 * Turns a top app bar schema into its holder inside a BuilderScope, building event holders and a
 * child holder for each nested tile.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.app_bars.top_app_bar

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.BuilderScope
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.tile.TileHolderBuilder
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.app_bars.TopAppBarTileSchema

object TopAppBarTileHolderBuilder : TileHolderBuilder<TopAppBarTileSchema, TopAppBarTileHolder> {
    override fun BuilderScope.build(tileModel: TopAppBarTileSchema) = TopAppBarTileHolder(
        id = tileModel.id,
        tile = tileModel,
        events = buildEventHolders(tileModel.events),
        title = buildTileHolder(tileModel.title),
        navigationIcon = tileModel.navigationIcon?.let { buildTileHolder(it) },
        actions = tileModel.actions?.let { buildTileHolders(it) },
    )
}
