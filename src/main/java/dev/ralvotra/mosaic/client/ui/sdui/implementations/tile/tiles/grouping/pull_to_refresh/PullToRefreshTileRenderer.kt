/*
 * Draws a pull-to-refresh tile as a Material 3 PullToRefreshBox around its children, with
 * visibility and style applied through one modifier. The spinner follows the schema's isRefreshing
 * flag, and a pull first dispatches OnRefreshStart, which the holder answers by setting that flag,
 * then fires the onPull trigger.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.grouping.pull_to_refresh

import androidx.compose.foundation.layout.visible
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import dev.ralvotra.mosaic.client.extensions.OnDisplayEffect
import dev.ralvotra.mosaic.client.ui.modifiers.styledWith
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.renderer.TileRenderer
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.renderer.TileRenderingScope
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTriggers
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.grouping.PullToRefreshTileSchema

/**
 * Pull to refresh tile renderer.
 */
object PullToRefreshTileRenderer : TileRenderer<PullToRefreshTileSchema> {
    @Composable
    override fun TileRenderingScope.Render(tileSchema: PullToRefreshTileSchema) {
        OnDisplayEffect()

        val modifier = Modifier
            .visible(tileSchema.isVisible)
            .styledWith(tileSchema.style)

        val isRefreshing = tileSchema.isRefreshing

        // Marks the tile as refreshing and fires the pull trigger
        val dispatchRefetch = remember(this) {
            {
                // Dispatched before the trigger, so the refreshing state is requested before any
                // onPull handling begins.
                dispatchEvent(PullToRefreshTileEvents.OnRefreshStart)
                triggerEvent(
                    EventTriggers.onPull()
                )
            }
        }

        // onRefresh gets the remembered lambda, which is rebuilt only when the rendering scope
        // changes, so recompositions pass the box the same callback.
        PullToRefreshBox(
            modifier = modifier,
            isRefreshing = isRefreshing,
            onRefresh = dispatchRefetch,
        ) {
            // Children are drawn from the schema's tiles list inside the box's content slot, so
            // they scroll under the pull indicator.
            RenderChildren(tileSchema.tiles)
        }
    }
}
