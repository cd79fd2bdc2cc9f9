/*
 * Renders a flex-box tile with Compose's experimental FlexBox. After reporting display, it applies
 * visibility, style, and click and long-press handlers from the tile's events to the container. It
 * then renders the child tiles with this FlexBox's scope published and the row, column, lazy-item
 * and flow-row scopes cleared, so children lay out against this container only.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.grouping.flex_box

import androidx.compose.foundation.layout.ExperimentalFlexBoxApi
import androidx.compose.foundation.layout.FlexBox
import androidx.compose.foundation.layout.visible
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import dev.ralvotra.mosaic.client.extensions.OnDisplayEffect
import dev.ralvotra.mosaic.client.extensions.onClick
import dev.ralvotra.mosaic.client.extensions.onLongPress
import dev.ralvotra.mosaic.client.ui.modifiers.styledWith
import dev.ralvotra.mosaic.client.ui.sdui.foundation.local_providers.LocalColumnScope
import dev.ralvotra.mosaic.client.ui.sdui.foundation.local_providers.LocalFlexBoxScope
import dev.ralvotra.mosaic.client.ui.sdui.foundation.local_providers.LocalFlowRowScope
import dev.ralvotra.mosaic.client.ui.sdui.foundation.local_providers.LocalLazyItemScope
import dev.ralvotra.mosaic.client.ui.sdui.foundation.local_providers.LocalRowScope
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.renderer.TileRenderer
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.renderer.TileRenderingScope
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.grouping.FlexBoxTileSchema

object FlexBoxTileRenderer : TileRenderer<FlexBoxTileSchema> {

    /**
     * FlexBox is marked experimental, so this opt-in is needed for the function to compile.
     */
    @OptIn(ExperimentalFlexBoxApi::class)
    @Composable
    override fun TileRenderingScope.Render(tileSchema: FlexBoxTileSchema) {
        // This runs on every composition whatever isVisible is.
        OnDisplayEffect()

        // Unlike the box renderer, no content alignment is passed, so FlexBox keeps its own
        // defaults.
        FlexBox(
            modifier = Modifier
                .visible(tileSchema.isVisible)
                .styledWith(tileSchema.style, onClick(tileSchema.events), onLongPress(tileSchema.events))
        ) {
            // A child's weight becomes its grow factor here; an outer row's, column's or list's
            // scope doesn't apply to it.
            CompositionLocalProvider(
                LocalFlexBoxScope provides this,
                LocalColumnScope provides null,
                LocalRowScope provides null,
                LocalLazyItemScope provides null,
                LocalFlowRowScope provides null
            ) {
                // The children are rendered inside the provider, so each can read this FlexBox's
                // scope and none sees an outer layout scope.
                RenderChildren(tileSchema.tiles)
            }
        }
    }
}
