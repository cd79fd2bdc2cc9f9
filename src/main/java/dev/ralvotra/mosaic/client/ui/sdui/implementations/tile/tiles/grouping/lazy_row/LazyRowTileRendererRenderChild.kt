package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.grouping.lazy_row

import androidx.compose.runtime.Composable

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.renderer.TileRenderingScope
import dev.ralvotra.mosaic.core.data.schemas.tile.TileSchema

/**
 * Composable wrapper that renders a child tile inside the LazyRow.
 *
 * @param scope the [TileRenderingScope] whose RenderChild is called.
 * @param tileSchema the child tile.
 */
internal class LazyRowTileRendererRenderChild(
    private val scope: TileRenderingScope,
    private val tileSchema: TileSchema,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        scope.RenderChild(tileSchema)
    }
}
