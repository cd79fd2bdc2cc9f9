/*
 * Turns a parsed simple text schema into its holder, using the BuilderScope's buildEventHolders
 * extension to convert the schema's events.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.text.simple_text

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.BuilderScope
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.tile.TileHolderBuilder
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.text.SimpleTextTileSchema

object SimpleTextTileHolderBuilder : TileHolderBuilder<SimpleTextTileSchema, SimpleTextTileHolder> {
    override fun BuilderScope.build(tileModel: SimpleTextTileSchema): SimpleTextTileHolder {
        // The schema's own id becomes the holder id, and tiles keeps its null default because this
        // builder passes no children.
        return SimpleTextTileHolder(
            id = tileModel.id,
            tile = tileModel,
            events = tileModel.events.buildEventHolders(),
        )
    }
}
