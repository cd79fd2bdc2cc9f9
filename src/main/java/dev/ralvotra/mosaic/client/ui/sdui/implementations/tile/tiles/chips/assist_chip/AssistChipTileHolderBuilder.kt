/*
 * Turns an assist chip schema into its holder, reusing the schema's id and letting the builder
 * scope wrap each event.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.chips.assist_chip

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.BuilderScope
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.tile.TileHolderBuilder
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.chips.AssistChipTileSchema

object AssistChipTileHolderBuilder : TileHolderBuilder<AssistChipTileSchema, AssistChipTileHolder> {
    /**
     * Tiles is not passed, so it keeps its null default and the chip has no child tiles.
     */
    override fun BuilderScope.build(tileModel: AssistChipTileSchema) = AssistChipTileHolder(
        id = tileModel.id,
        tile = tileModel,
        events = buildEventHolders(tileModel.events)
    )
}
