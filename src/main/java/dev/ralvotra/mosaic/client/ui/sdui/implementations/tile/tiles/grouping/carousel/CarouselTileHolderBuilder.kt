/*
 * Turns a carousel schema into a CarouselTileHolder, using the BuilderScope helpers to wrap the
 * schema's events and nested tiles in holders of their own.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.grouping.carousel

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.BuilderScope
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.tile.TileHolderBuilder
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.grouping.CarouselTileSchema

object CarouselTileHolderBuilder : TileHolderBuilder<CarouselTileSchema, CarouselTileHolder> {

    override fun BuilderScope.build(tileModel: CarouselTileSchema): CarouselTileHolder =
        tileModel.run {
            CarouselTileHolder(
                id = id,
                tile = tileModel,
                events = buildEventHolders(events),
                tiles = buildTileHolders(tiles)
            )
        }
}
