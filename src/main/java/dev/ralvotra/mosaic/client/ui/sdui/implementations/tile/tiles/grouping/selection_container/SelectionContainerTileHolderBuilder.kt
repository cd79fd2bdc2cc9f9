/*
 * Turns a selection container schema into its holder, wrapping the schema's events and child tiles
 * in holders through the builder scope.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.grouping.selection_container

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.BuilderScope
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.tile.TileHolderBuilder
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.grouping.SelectionContainerTileSchema

object SelectionContainerTileHolderBuilder : TileHolderBuilder<SelectionContainerTileSchema, SelectionContainerTileHolder> {

    /**
     * As a BuilderScope extension it gets buildEventHolders and buildTileHolders from the scope;
     * the holder reuses the schema's id and keeps the schema as its tile.
     */
    override fun BuilderScope.build(tileModel: SelectionContainerTileSchema): SelectionContainerTileHolder {

        return SelectionContainerTileHolder(
            id = tileModel.id,
            tile = tileModel,
            events = buildEventHolders(tileModel.events),
            tiles = buildTileHolders(tileModel.tiles)
        )

    }

}
