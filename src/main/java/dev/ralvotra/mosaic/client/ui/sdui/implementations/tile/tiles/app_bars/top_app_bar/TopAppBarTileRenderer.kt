/*
 * Turns a top app bar tile schema into one of the Material 3 top app bars, picked by the schema's
 * bar style. Render runs inside a TileRenderingScope, whose RenderChild and RenderChildren draw
 * the nested title, navigation icon and action tiles. A single modifier and three slot lambdas are
 * built first and then passed unchanged to whichever bar the style selects. A missing navigation
 * icon or action list falls back to shared empty slots.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.app_bars.top_app_bar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.visible
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.LargeTopAppBar
import androidx.compose.material3.MediumTopAppBar
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import dev.ralvotra.mosaic.client.ui.modifiers.styledWith
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.renderer.TileRenderer
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.renderer.TileRenderingScope
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.app_bars.TopAppBarTileSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.app_bars.TopAppBarTileSchema.TopAppBarStyle.CENTER_ALIGNED
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.app_bars.TopAppBarTileSchema.TopAppBarStyle.DEFAULT
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.app_bars.TopAppBarTileSchema.TopAppBarStyle.LARGE
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.app_bars.TopAppBarTileSchema.TopAppBarStyle.MEDIUM

/**
 * A stateless singleton, so the one instance can serve every top app bar tile.
 */
object TopAppBarTileRenderer : TileRenderer<TopAppBarTileSchema> {

    @Composable
    override fun TileRenderingScope.Render(tileSchema: TopAppBarTileSchema) {
        // One modifier is built before the style branch, so visibility and styling behave the same
        // for all four bar variants.
        val modifier = Modifier
            .visible(tileSchema.isVisible)
            .styledWith(
                style = tileSchema.style
            )

        val title: @Composable () -> Unit = { RenderChild(tileSchema.title) }
        // When navigationIcon is null, the shared empty slot is used instead, so each bar still
        // gets a lambda for that slot.
        val navigate: @Composable () -> Unit =
            tileSchema.navigationIcon?.let {
                {
                    RenderChild(it)
                }
            } ?: TopAppBarEmptySlots.emptyNavigationIcon
        // The RowScope receiver matches the bar's actions slot, so the child action tiles are laid
        // out in that row.
        val actions: @Composable RowScope.() -> Unit =
            tileSchema.actions?.let {
                {
                    RenderChildren(it)
                }
            } ?: TopAppBarEmptySlots.emptyActions

        // The schema's style only chooses the composable. For example, MEDIUM goes to
        // MediumTopAppBar with the same modifier, title, navigation and actions as the other
        // branches.
        when (tileSchema.barStyle) {
            DEFAULT -> TopAppBar(
                modifier = modifier,
                title = title,
                navigationIcon = navigate,
                actions = actions
            )
            CENTER_ALIGNED -> CenterAlignedTopAppBar(
                modifier = modifier,
                title = title,
                navigationIcon = navigate,
                actions = actions
            )
            MEDIUM -> MediumTopAppBar(
                modifier = modifier,
                title = title,
                navigationIcon = navigate,
                actions = actions
            )
            LARGE -> LargeTopAppBar(
                modifier = modifier,
                title = title,
                navigationIcon = navigate,
                actions = actions
            )
        }
    }
}
