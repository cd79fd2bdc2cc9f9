/*
 * Builds a TabsTileHolder from a schema within a BuilderScope: the id and starting tile come
 * straight from the schema, and buildEventHolders turns its events into holders.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.navigation.tabs

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.BuilderScope
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.tile.TileHolderBuilder
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.navigation.TabsTileSchema

internal object TabsTileHolderBuilder : TileHolderBuilder<TabsTileSchema, TabsTileHolder> {

    /**
     * tiles is not passed, so it stays null.
     */
    override fun BuilderScope.build(
        tileModel: TabsTileSchema
    ): TabsTileHolder = TabsTileHolder(
        id = tileModel.id,
        tile = tileModel,
        events = buildEventHolders(tileModel.events),
    )
}
