/*
 * Turns a card schema into a CardTileHolder, using the BuilderScope to create holders for the
 * card's events and child tiles so that nested tiles get holders of their own.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.grouping.card

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.BuilderScope
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.tile.TileHolderBuilder
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.grouping.CardTileSchema

object CardTileHolderBuilder : TileHolderBuilder<CardTileSchema, CardTileHolder> {
    override fun BuilderScope.build(tileModel: CardTileSchema): CardTileHolder {
        // The holder keeps the incoming schema as its base, and only tiles and events are swapped
        // in later when getTileSchema rebuilds it.
        return CardTileHolder(
            id = tileModel.id,
            tile = tileModel,
            events = buildEventHolders(tileModel.events),
            tiles = buildTileHolders(tileModel.tiles)
        )
    }
}
