/*
 * Turns a tile schema of type T into its holder of type H.
 */
package dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.tile

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.BuilderScope
import dev.ralvotra.mosaic.core.data.schemas.tile.TileSchema

interface TileHolderBuilder<T : TileSchema, H : TileHolder<T>> {
    /**
     * Callable only with a BuilderScope receiver, for example inside a TileEventScope.
     */
    fun BuilderScope.build(tileModel: T): H
}
