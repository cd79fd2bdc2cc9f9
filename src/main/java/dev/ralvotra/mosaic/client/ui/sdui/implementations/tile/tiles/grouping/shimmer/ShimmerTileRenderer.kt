/*
 * Renders a shimmer tile. Its children are drawn inside a styled Box, then a diagonal white band
 * is painted over them. The band's position comes from an animation that repeats endlessly and, by
 * default, restarts from the beginning each cycle. Only visibility and style are applied, with no
 * click or long-press handlers.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.grouping.shimmer

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.visible
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import dev.ralvotra.mosaic.client.extensions.OnDisplayEffect
import dev.ralvotra.mosaic.client.ui.modifiers.styledWith
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.renderer.TileRenderer
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.renderer.TileRenderingScope
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.grouping.ShimmerTileSchema

object ShimmerTileRenderer : TileRenderer<ShimmerTileSchema> {

    @Composable
    override fun TileRenderingScope.Render(tileSchema: ShimmerTileSchema) {
        // This runs on every composition whatever isVisible is.
        OnDisplayEffect()

        // A light band sweeps over the children from start to end, again and again.
        val progress by rememberInfiniteTransition().animateFloat(
            initialValue = -1f,
            targetValue = 1f,
            animationSpec = infiniteRepeatable(tween(durationMillis = 1200, easing = LinearEasing))
        )
        Box(
            modifier = Modifier
                .visible(tileSchema.isVisible)
                .styledWith(tileSchema.style)
                .drawWithContent {
                    // Content is drawn first, so the band is painted over the children rather than
                    // under them.
                    drawContent()
                    // progress runs linearly from -1 to 1 over 1200 ms, so the band's start moves
                    // from one box width left of the box to its right edge. For a 300 px width, -1
                    // gives -300 and 0.5 gives 150.
                    val start = size.width * progress
                    // The gradient spans one box width from start to start plus the width, and
                    // runs corner to corner vertically. It fades to transparent at both ends, only
                    // its middle reaches 60 percent white, and it fills the whole box.
                    drawRect(
                        Brush.linearGradient(
                            listOf(Color.Transparent, Color.White.copy(alpha = 0.6f), Color.Transparent),
                            start = Offset(start, 0f),
                            end = Offset(start + size.width, size.height)
                        )
                    )
                }
        ) {
            RenderChildren(tileSchema.tiles)
        }
    }
}
