/*
 * Turns a tooltip schema into a TooltipTileHolder, reusing its id and building event and child
 * tile holders through the BuilderScope.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.tooltip

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.BuilderScope
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.tile.TileHolderBuilder
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.tooltip.TooltipTileSchema

internal object TooltipTileHolderBuilder: TileHolderBuilder<TooltipTileSchema, TooltipTileHolder> {

    override fun BuilderScope.build(
        tileModel: TooltipTileSchema,
    ): TooltipTileHolder {
        // The schema is kept whole as tile, and getTileSchema later swaps its tiles and events for
        // the holders' current values.
        return TooltipTileHolder(
            id = tileModel.id,
            tile = tileModel,
            events = buildEventHolders(tileModel.events),
            tiles = buildTileHolders(tileModel.tiles),
        )
    }
}
