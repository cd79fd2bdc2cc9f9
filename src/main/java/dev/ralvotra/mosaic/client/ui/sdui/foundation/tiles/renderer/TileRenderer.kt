package dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.renderer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import dev.ralvotra.mosaic.core.data.schemas.tile.TileSchema

/**
 * Renders tiles of type [T] within the given [TileRenderingScope].
 * Looked up by [TileRendererManager] through the tile schema class.
 */
@Immutable
public interface TileRenderer<T : TileSchema> {
    /**
     * Receives the tile already cast to T by TileRendererManager, chosen by its exact schema
     * class.
     */
    @Stable
    @Composable
    public fun TileRenderingScope.Render(tileSchema: T)
}
