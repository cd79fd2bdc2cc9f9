/*
 * Renders a box tile. It reports display, then builds one Compose Box whose modifier applies
 * visibility, the schema's style, and click and long-press handlers taken from the tile's events.
 * Content is aligned by the schema's alignment, and the child tiles are rendered stacked inside
 * it. The parent layout scopes that composition locals publish are cleared for those children, so
 * nothing from an enclosing row, column, lazy list or flow row reaches them.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.grouping.box

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.visible
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import dev.ralvotra.mosaic.client.extensions.OnDisplayEffect
import dev.ralvotra.mosaic.client.extensions.onClick
import dev.ralvotra.mosaic.client.extensions.onLongPress
import dev.ralvotra.mosaic.client.extensions.toAlignment
import dev.ralvotra.mosaic.client.ui.modifiers.styledWith
import dev.ralvotra.mosaic.client.ui.sdui.foundation.local_providers.LocalColumnScope
import dev.ralvotra.mosaic.client.ui.sdui.foundation.local_providers.LocalFlowRowScope
import dev.ralvotra.mosaic.client.ui.sdui.foundation.local_providers.LocalLazyItemScope
import dev.ralvotra.mosaic.client.ui.sdui.foundation.local_providers.LocalRowScope
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.renderer.TileRenderer
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.renderer.TileRenderingScope
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.grouping.BoxTileSchema

object BoxTileRenderer : TileRenderer<BoxTileSchema> {

    @Composable
    override fun TileRenderingScope.Render(tileSchema: BoxTileSchema) {
        // This runs on every composition whatever isVisible is, because visibility only changes
        // the modifier below.
        OnDisplayEffect()

        // The click and long-press handlers are derived from the same events list that the tile
        // schema carries, and they go to styledWith next to the style.
        Box(
            modifier = Modifier
                .visible(tileSchema.isVisible)
                .styledWith(tileSchema.style, onClick(tileSchema.events), onLongPress(tileSchema.events)),
            contentAlignment = tileSchema.contentAlignment.toAlignment()
        ) {
            // Children stack inside the box, so an outer row's, column's or list's scope doesn't
            // apply to them.
            CompositionLocalProvider(
                LocalColumnScope provides null,
                LocalRowScope provides null,
                LocalLazyItemScope provides null,
                LocalFlowRowScope provides null
            ) {
                // The children are rendered inside the provider, so every child reads null for all
                // four scopes.
                RenderChildren(tileSchema.tiles)
            }
        }
    }
}
