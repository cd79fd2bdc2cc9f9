/*
 * Wraps one child tile schema as a composable lambda, so it can be passed where a plain composable
 * block is expected and rendered later.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.grouping.lazy_column

import androidx.compose.runtime.Composable

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.renderer.TileRenderingScope
import dev.ralvotra.mosaic.core.data.schemas.tile.TileSchema

internal class TileChildRenderer(
    private val scope: TileRenderingScope,
    private val tileSchema: TileSchema
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // with makes scope the receiver for the RenderChild call.
        with(scope) {
            RenderChild(tileSchema)
        }
    }
}
