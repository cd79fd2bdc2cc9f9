/*
 * Draws a bottom app bar schema with Material 3's BottomAppBar. The schema's visibility and style
 * feed the modifier, and its action tiles and optional floating action button are drawn as
 * children through the rendering scope.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.app_bars.bottom_app_bar

import androidx.compose.foundation.layout.visible
import androidx.compose.material3.BottomAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dev.ralvotra.mosaic.client.ui.modifiers.styledWith
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.renderer.TileRenderer
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.renderer.TileRenderingScope
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.app_bars.BottomAppBarTileSchema

object BottomAppBarTileRenderer : TileRenderer<BottomAppBarTileSchema> {
    @Composable
    override fun TileRenderingScope.Render(tileSchema: BottomAppBarTileSchema) {
        // With no floating action button in the schema, null is passed for that slot, so
        // BottomAppBar is given no button content at all.
        BottomAppBar(
            modifier = Modifier
                .visible(tileSchema.isVisible)
                .styledWith(style = tileSchema.style),
            actions = { RenderChildren(tiles = tileSchema.actions) },
            floatingActionButton = tileSchema.floatingActionButton?.let { tile ->
                { RenderChild(tile = tile) }
            }
        )
    }
}
