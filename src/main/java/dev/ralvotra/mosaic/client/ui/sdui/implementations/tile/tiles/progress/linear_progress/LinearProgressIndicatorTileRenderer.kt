/*
 * Draws a linear progress tile with Material 3. It applies the schema's visibility and style to
 * one modifier, and it shows a determinate bar when progress is set and an indeterminate one when
 * it is not.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.progress.linear_progress

import androidx.compose.foundation.layout.visible
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import dev.ralvotra.mosaic.client.ui.modifiers.styledWith
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.renderer.TileRenderer
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.renderer.TileRenderingScope
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.progress.LinearProgressIndicatorTileSchema

object LinearProgressIndicatorTileRenderer : TileRenderer<LinearProgressIndicatorTileSchema> {
    @Composable
    override fun TileRenderingScope.Render(
        tileSchema: LinearProgressIndicatorTileSchema,
    ) {
        val modifier = Modifier
            .visible(tileSchema.isVisible)
            .styledWith(tileSchema.style)

        // Determinate indicator when a progress value is given, indeterminate otherwise
        tileSchema.progress?.let {
            // Keying remember on the value keeps the same lambda across recompositions until
            // progress changes; for example, 0.4 reuses one lambda until it becomes 0.5.
            val progressLambda = remember(it) {
                { it }
            }
            LinearProgressIndicator(progress = progressLambda, modifier = modifier)
        } ?: run {
            LinearProgressIndicator(modifier = modifier)
        }
    }
}
