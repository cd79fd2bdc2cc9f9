/*
 * Turns a linear progress schema into a holder. The holder takes the schema's id, and the builder
 * scope wraps the schema's events. No child tiles are passed, so the holder's tiles stay null.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.progress.linear_progress

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.BuilderScope
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.tile.TileHolderBuilder
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.progress.LinearProgressIndicatorTileSchema

object LinearProgressIndicatorTileHolderBuilder :
    TileHolderBuilder<LinearProgressIndicatorTileSchema, LinearProgressIndicatorTileHolder> {
    override fun BuilderScope.build(
        tileModel: LinearProgressIndicatorTileSchema
    ): LinearProgressIndicatorTileHolder {
        return LinearProgressIndicatorTileHolder(
            id = tileModel.id,
            tile = tileModel,
            events = buildEventHolders(tileModel.events),
        )
    }
}
