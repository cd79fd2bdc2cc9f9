/*
 * Turns an IconTileSchema into an IconTileHolder, with the event holders made through
 * BuilderScope.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.image.icon

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.BuilderScope
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.tile.TileHolderBuilder
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.image.IconTileSchema

object IconTileHolderBuilder : TileHolderBuilder<IconTileSchema, IconTileHolder> {
    /**
     * The holder takes its id from the schema and keeps the whole schema as its starting tile;
     * child tiles stay null.
     */
    override fun BuilderScope.build(tileModel: IconTileSchema) =
        IconTileHolder(
            id = tileModel.id,
            tile = tileModel,
            events = buildEventHolders(tileModel.events)
        )
}
