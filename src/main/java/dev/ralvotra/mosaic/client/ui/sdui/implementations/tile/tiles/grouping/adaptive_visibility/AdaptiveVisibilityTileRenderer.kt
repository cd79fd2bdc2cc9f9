/*
 * Renders a grouping tile whose children appear only when the current window size class meets both
 * the schema's width rule and its height rule. Window width and height are each mapped to an
 * integer rank and compared with the rank of the breakpoint named in the schema. Each rule's
 * result is reported as an event on first composition and whenever it flips. When both rules hold,
 * the children render in a top-start box styled from the schema.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.grouping.adaptive_visibility

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.visible
import androidx.compose.material3.adaptive.ExperimentalMaterial3AdaptiveApi
import androidx.compose.material3.adaptive.currentWindowAdaptiveInfoV2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.window.core.layout.WindowSizeClass

import dev.ralvotra.mosaic.client.extensions.OnDisplayEffect
import dev.ralvotra.mosaic.client.ui.modifiers.styledWith
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.renderer.TileRenderer
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.renderer.TileRenderingScope
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTriggers
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.grouping.AdaptiveVisibilityTileSchema

@OptIn(ExperimentalMaterial3AdaptiveApi::class)
object AdaptiveVisibilityTileRenderer : TileRenderer<AdaptiveVisibilityTileSchema> {
    @Composable
    override fun TileRenderingScope.Render(
        tileSchema: AdaptiveVisibilityTileSchema,
    ) {
        OnDisplayEffect()

        // Read during composition, so a window resize recomposes this tile and re-evaluates both
        // rules.
        val windowSizeClass = currentWindowAdaptiveInfoV2().windowSizeClass
        val widthBreakpointSatisfied = windowSizeClass.satisfies(tileSchema.widthVisibility)
        val heightBreakpointSatisfied = windowSizeClass.satisfies(tileSchema.heightVisibility)

        // Keyed on the boolean, so the event fires once on entering composition and again only
        // when the result changes, not on every recomposition.
        LaunchedEffect(widthBreakpointSatisfied) {
            triggerEvent(
                if (widthBreakpointSatisfied) {
                    EventTriggers.onWidthBreakpointSatisfied()
                } else {
                    EventTriggers.onWidthBreakpointNotSatisfied()
                }
            )
        }

        LaunchedEffect(heightBreakpointSatisfied) {
            triggerEvent(
                if (heightBreakpointSatisfied) {
                    EventTriggers.onHeightBreakpointSatisfied()
                } else {
                    EventTriggers.onHeightBreakpointNotSatisfied()
                }
            )
        }

        // Both effects are registered before this return, so satisfied and not-satisfied events
        // are still sent while the children are hidden.
        if (!widthBreakpointSatisfied || !heightBreakpointSatisfied) return

        Box(
            modifier = Modifier
                .visible(tileSchema.isVisible)
                .styledWith(tileSchema.style),
            contentAlignment = Alignment.TopStart,
        ) {
            RenderChildren(tileSchema.tiles)
        }
    }

    /**
     * VisibleFrom is exclusive and VisibleUntil inclusive: with breakpoint Medium (rank 1),
     * VisibleFrom passes only for Expanded and wider (rank 2 and up), and VisibleUntil passes for
     * Compact and Medium, so the two are exact complements.
     */
    private fun WindowSizeClass.satisfies(visibility: AdaptiveVisibilityTileSchema.WidthVisibility): Boolean =
        when (visibility) {
            is AdaptiveVisibilityTileSchema.WidthVisibility.VisibleFrom ->
                currentWidthRank() > visibility.breakpoint.rank()

            is AdaptiveVisibilityTileSchema.WidthVisibility.VisibleUntil ->
                currentWidthRank() <= visibility.breakpoint.rank()
        }

    private fun WindowSizeClass.satisfies(visibility: AdaptiveVisibilityTileSchema.HeightVisibility): Boolean =
        when (visibility) {
            is AdaptiveVisibilityTileSchema.HeightVisibility.VisibleFrom ->
                currentHeightRank() > visibility.breakpoint.rank()

            is AdaptiveVisibilityTileSchema.HeightVisibility.VisibleUntil ->
                currentHeightRank() <= visibility.breakpoint.rank()
        }

    /**
     * The checks run from widest to narrowest and the first bound met wins; a window at or above
     * the Expanded bound but below Large gets rank 2.
     */
    private fun WindowSizeClass.currentWidthRank(): Int =
        when {
            isWidthAtLeastBreakpoint(WindowSizeClass.WIDTH_DP_EXTRA_LARGE_LOWER_BOUND) ->
                AdaptiveVisibilityTileSchema.WidthBreakpoint.ExtraLarge.rank()
            isWidthAtLeastBreakpoint(WindowSizeClass.WIDTH_DP_LARGE_LOWER_BOUND) ->
                AdaptiveVisibilityTileSchema.WidthBreakpoint.Large.rank()
            isWidthAtLeastBreakpoint(WindowSizeClass.WIDTH_DP_EXPANDED_LOWER_BOUND) ->
                AdaptiveVisibilityTileSchema.WidthBreakpoint.Expanded.rank()
            isWidthAtLeastBreakpoint(WindowSizeClass.WIDTH_DP_MEDIUM_LOWER_BOUND) ->
                AdaptiveVisibilityTileSchema.WidthBreakpoint.Medium.rank()
            else ->
                AdaptiveVisibilityTileSchema.WidthBreakpoint.Compact.rank()
        }

    /**
     * Same descending scan as for width, over the three height classes.
     */
    private fun WindowSizeClass.currentHeightRank(): Int =
        when {
            isHeightAtLeastBreakpoint(WindowSizeClass.HEIGHT_DP_EXPANDED_LOWER_BOUND) ->
                AdaptiveVisibilityTileSchema.HeightBreakpoint.Expanded.rank()
            isHeightAtLeastBreakpoint(WindowSizeClass.HEIGHT_DP_MEDIUM_LOWER_BOUND) ->
                AdaptiveVisibilityTileSchema.HeightBreakpoint.Medium.rank()
            else ->
                AdaptiveVisibilityTileSchema.HeightBreakpoint.Compact.rank()
        }

    /**
     * These numbers must rise with window size and agree with currentWidthRank, since the
     * visibility rules compare only these integers.
     */
    private fun AdaptiveVisibilityTileSchema.WidthBreakpoint.rank(): Int =
        when (this) {
            AdaptiveVisibilityTileSchema.WidthBreakpoint.Compact -> 0
            AdaptiveVisibilityTileSchema.WidthBreakpoint.Medium -> 1
            AdaptiveVisibilityTileSchema.WidthBreakpoint.Expanded -> 2
            AdaptiveVisibilityTileSchema.WidthBreakpoint.Large -> 3
            AdaptiveVisibilityTileSchema.WidthBreakpoint.ExtraLarge -> 4
        }

    /**
     * Height ranks are compared only with currentHeightRank, never with width ranks, so the two
     * scales can overlap.
     */
    private fun AdaptiveVisibilityTileSchema.HeightBreakpoint.rank(): Int =
        when (this) {
            AdaptiveVisibilityTileSchema.HeightBreakpoint.Compact -> 0
            AdaptiveVisibilityTileSchema.HeightBreakpoint.Medium -> 1
            AdaptiveVisibilityTileSchema.HeightBreakpoint.Expanded -> 2
        }
}
