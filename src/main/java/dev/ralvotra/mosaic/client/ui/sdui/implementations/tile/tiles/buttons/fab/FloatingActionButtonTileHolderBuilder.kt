/*
 * Turns a floating action button schema into its holder, reusing the schema's id and wrapping its
 * events in holders built by the builder scope.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.buttons.fab

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.BuilderScope
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.tile.TileHolderBuilder
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.buttons.FloatingActionButtonTileSchema

object FloatingActionButtonTileHolderBuilder :
    TileHolderBuilder<FloatingActionButtonTileSchema, FloatingActionButtonTileHolder> {
    /**
     * The whole schema is stored as the holder's tile; only its events are rebuilt as holders.
     */
    override fun BuilderScope.build(tileModel: FloatingActionButtonTileSchema) = FloatingActionButtonTileHolder(
        id = tileModel.id,
        tile = tileModel,
        events = buildEventHolders(tileModel.events)
    )
}
