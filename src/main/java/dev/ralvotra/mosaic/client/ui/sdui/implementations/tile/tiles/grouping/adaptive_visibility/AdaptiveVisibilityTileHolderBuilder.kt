/*
 * Turns an AdaptiveVisibilityTileSchema into an AdaptiveVisibilityTileHolder by building child
 * holders for the schema's events and tiles inside the BuilderScope it runs in.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.grouping.adaptive_visibility

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.BuilderScope
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.tile.TileHolderBuilder
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.grouping.AdaptiveVisibilityTileSchema

object AdaptiveVisibilityTileHolderBuilder : TileHolderBuilder<AdaptiveVisibilityTileSchema, AdaptiveVisibilityTileHolder> {
    /**
     * The holder reuses the schema's id and keeps the schema itself as tile, while
     * buildEventHolders and buildTileHolders from BuilderScope produce the child holder lists that
     * getTileSchema later reads back.
     */
    override fun BuilderScope.build(tileModel: AdaptiveVisibilityTileSchema): AdaptiveVisibilityTileHolder {
        return AdaptiveVisibilityTileHolder(
            id = tileModel.id,
            tile = tileModel,
            events = tileModel.events.buildEventHolders(),
            tiles = tileModel.tiles.buildTileHolders()
        )
    }
}
