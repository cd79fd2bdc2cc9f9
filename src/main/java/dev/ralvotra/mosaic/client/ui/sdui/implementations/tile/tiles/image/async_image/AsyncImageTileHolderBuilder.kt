/*
 * Builds an async image holder. The schema's events go through the BuilderScope's
 * buildEventHolders, and the schema itself becomes the holder's base tile.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.image.async_image

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.BuilderScope
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.tile.TileHolderBuilder
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.image.AsyncImageTileSchema

object AsyncImageTileHolderBuilder :
    TileHolderBuilder<AsyncImageTileSchema, AsyncImageTileHolder> {
    override fun BuilderScope.build(tileModel: AsyncImageTileSchema): AsyncImageTileHolder {
        // No tiles argument is passed, so the holder's tiles keep their null default and no child
        // holders are built.
        return AsyncImageTileHolder(
            id = tileModel.id,
            tile = tileModel,
            events = buildEventHolders(tileModel.events)
        )
    }
}
