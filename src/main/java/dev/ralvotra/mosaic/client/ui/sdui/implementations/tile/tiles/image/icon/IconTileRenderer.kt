/*
 * Draws an icon tile with the shared Icon composable, taking the icon, visibility and style
 * straight from the schema passed to Render.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.image.icon

import androidx.compose.foundation.layout.visible
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dev.ralvotra.mosaic.client.ui.composables.icon.Icon
import dev.ralvotra.mosaic.client.ui.modifiers.styledWith
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.renderer.TileRenderer
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.renderer.TileRenderingScope
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.image.IconTileSchema

object IconTileRenderer : TileRenderer<IconTileSchema> {
    @Composable
    override fun TileRenderingScope.Render(tileSchema: IconTileSchema) {
        // Visibility goes first in the modifier chain and the schema's style after it; both values
        // come only from tileSchema.
        val modifier = Modifier.visible(tileSchema.isVisible).styledWith(tileSchema.style)
        // The icon value is passed through unchanged, so how it is looked up or drawn is left to
        // Icon.
        Icon(
            icon = tileSchema.icon,
            modifier = modifier
        )
    }
}
