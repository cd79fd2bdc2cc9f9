/*
 * Draws a badge tile as a Material 3 Badge, applying the schema's visibility and style through its
 * modifier and showing the content as text only when it is present.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.badges.badge

import androidx.compose.foundation.layout.visible
import androidx.compose.material3.Badge
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import dev.ralvotra.mosaic.client.ui.modifiers.styledWith
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.renderer.TileRenderer
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.renderer.TileRenderingScope
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.badges.BadgeTileSchema

internal object BadgeTileRenderer : TileRenderer<BadgeTileSchema> {
    @Composable
    override fun TileRenderingScope.Render(
        tileSchema: BadgeTileSchema
    ) {
        // The visible modifier comes first in the chain and styledWith is added after it; Compose
        // applies chained modifiers in order.
        Badge(
            modifier = Modifier
                .visible(tileSchema.isVisible)
                .styledWith(tileSchema.style),
            content = {
                tileSchema.content?.let {
                    // Runs only for non-null content; with null content the lambda stays empty and
                    // the Badge draws without text.
                    Text(text = it)
                }
            }
        )
    }
}
