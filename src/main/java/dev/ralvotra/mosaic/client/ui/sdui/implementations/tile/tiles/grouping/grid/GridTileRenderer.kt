/*
 * Builds a Compose Grid from a grid schema. It filters the schema's child tiles by the schema's
 * term, builds one modifier for visibility, style and click or long-press events, and builds a
 * configuration lambda that maps the schema's flow, column and row tracks, and gaps onto the grid
 * scope. Only that lambda is remembered, keyed on tileSchema. The filtered list and the modifier
 * are rebuilt on every recomposition.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.grouping.grid

import androidx.compose.foundation.layout.Grid
import androidx.compose.foundation.layout.GridConfigurationScope
import androidx.compose.foundation.layout.GridFlow
import androidx.compose.foundation.layout.GridTrackSize
import androidx.compose.foundation.layout.visible
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import dev.ralvotra.mosaic.client.extensions.OnDisplayEffect
import dev.ralvotra.mosaic.client.extensions.filteredBy
import dev.ralvotra.mosaic.client.extensions.onClick
import dev.ralvotra.mosaic.client.extensions.onLongPress
import dev.ralvotra.mosaic.client.ui.modifiers.styledWith
import dev.ralvotra.mosaic.client.ui.sdui.foundation.local_providers.LocalGridScope
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.renderer.TileRenderer
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.renderer.TileRenderingScope
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.grouping.GridTileSchema

/**
 * Renders a [GridTileSchema] as a grid layout whose tracks, flow and gaps
 * come from the schema, and renders its filtered child tiles inside it.
 */
object GridTileRenderer : TileRenderer<GridTileSchema> {

    @Composable
    override fun TileRenderingScope.Render(tileSchema: GridTileSchema) {
        OnDisplayEffect()
        // The filter runs on every recomposition, so a changed term or child list shows up on the
        // next pass.
        val tiles = tileSchema.tiles.filteredBy(tileSchema.filterChildrenByTerm)
        val tileModifier = Modifier
            .visible(tileSchema.isVisible)
            .styledWith(
                style = tileSchema.style,
                onClick = onClick(tileSchema.events),
                onLongPress = onLongPress(tileSchema.events)
            )

        // The outer braces are remember's calculation and the inner braces are the lambda it
        // returns. The grid is therefore configured by a lambda that stays the same until a
        // tileSchema that is not equal to the previous one arrives.
        val gridConfig: GridConfigurationScope.() -> Unit = remember(tileSchema) { {

            // Set grid flow
            flow = when (tileSchema.flow) {
                GridTileSchema.GridFlowSchema.Row -> GridFlow.Row
                GridTileSchema.GridFlowSchema.Column -> GridFlow.Column
            }

            // Apply columns
            tileSchema.columns.forEach { col ->
                when (col) {
                    is GridTileSchema.GridTrackSchema.Fixed -> column(col.value.dp)
                    is GridTileSchema.GridTrackSchema.Fraction -> column(col.value)
                    // Tracks are added in list order, one column per entry. Fixed(100) becomes a
                    // 100.dp column, Flexible(2) a 2.fr column, and Fraction passes its value
                    // through unchanged. Auto, MinContent and MaxContent are matched by equality,
                    // not with is.
                    GridTileSchema.GridTrackSchema.Auto -> column(GridTrackSize.Auto)
                    is GridTileSchema.GridTrackSchema.Flexible -> column(col.value.fr)
                    GridTileSchema.GridTrackSchema.MinContent -> column(GridTrackSize.MinContent)
                    GridTileSchema.GridTrackSchema.MaxContent -> column(GridTrackSize.MaxContent)
                }
            }

            // Apply rows
            tileSchema.rows.forEach { track ->
                when (track) {
                    is GridTileSchema.GridTrackSchema.Fixed -> row(track.value.dp)
                    is GridTileSchema.GridTrackSchema.Fraction -> row(track.value)
                    // Rows use the same mapping as columns, so a new track kind must be handled in
                    // both when blocks.
                    GridTileSchema.GridTrackSchema.Auto -> row(GridTrackSize.Auto)
                    is GridTileSchema.GridTrackSchema.Flexible -> row(track.value.fr)
                    GridTileSchema.GridTrackSchema.MinContent -> row(GridTrackSize.MinContent)
                    GridTileSchema.GridTrackSchema.MaxContent -> row(GridTrackSize.MaxContent)
                }
            }

            // Configure gap
            columnGap(tileSchema.columnGap.dp)
            // Both gaps are plain numbers in the schema, turned into dp here.
            rowGap(tileSchema.rowGap.dp)
        } }

        // The remembered config and the modifier built above are passed in here.
        Grid(
            config = gridConfig,
            modifier = tileModifier,
        ) {
            // Provide the grid scope to the children
            CompositionLocalProvider(LocalGridScope provides this) {

                // Render children
                tiles.forEach { child ->

                    RenderChild(child)
                }
            }
        }
    }
}
