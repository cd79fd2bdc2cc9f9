/*
 * Turns a badge schema into a BadgeTileHolder, reusing the schema's id as the holder id and
 * keeping the schema as the holder's starting tile.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.badges.badge

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.BuilderScope
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.tile.TileHolderBuilder
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.badges.BadgeTileSchema

internal object BadgeTileHolderBuilder : TileHolderBuilder<BadgeTileSchema, BadgeTileHolder> {
    /**
     * Runs with BuilderScope as receiver, which supplies buildEventHolders; tiles is passed as
     * null because a badge carries no children.
     */
    override fun BuilderScope.build(
        tileModel: BadgeTileSchema
    ) = BadgeTileHolder(
        id = tileModel.id,
        tile = tileModel,
        events = buildEventHolders(tileModel.events),
        tiles = null
    )
}
