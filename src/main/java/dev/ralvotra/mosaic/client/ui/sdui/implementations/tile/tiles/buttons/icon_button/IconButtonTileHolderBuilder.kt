/*
 * Turns an icon button schema into its holder, reusing the schema's id and converting its events
 * through the builder scope.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.buttons.icon_button

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.BuilderScope
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.tile.TileHolderBuilder
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.buttons.IconButtonTileSchema

object IconButtonTileHolderBuilder: TileHolderBuilder<IconButtonTileSchema, IconButtonTileHolder> {
    /**
     * No child tiles are passed, so the holder's tiles keep their null default.
     */
    override fun BuilderScope.build(tileModel: IconButtonTileSchema) = IconButtonTileHolder(
        id = tileModel.id,
        tile = tileModel,
        events = buildEventHolders(tileModel.events),
    )
}
