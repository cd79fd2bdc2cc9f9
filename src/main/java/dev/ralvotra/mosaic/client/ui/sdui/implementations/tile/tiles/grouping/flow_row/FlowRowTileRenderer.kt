/*
 * Renders a flow-row tile with Compose: the schema's children are filtered by its term, placed in
 * a FlowRow styled and made clickable from the schema, and drawn under composition locals
 * describing this parent.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.grouping.flow_row

import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.visible
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import dev.ralvotra.mosaic.client.extensions.OnDisplayEffect
import dev.ralvotra.mosaic.client.extensions.filteredBy
import dev.ralvotra.mosaic.client.extensions.onClick
import dev.ralvotra.mosaic.client.extensions.toArrangement
import dev.ralvotra.mosaic.client.ui.modifiers.styledWith
import dev.ralvotra.mosaic.client.ui.sdui.foundation.local_providers.LocalFlowRowScope
import dev.ralvotra.mosaic.client.ui.sdui.foundation.local_providers.LocalLazyItemScope
import dev.ralvotra.mosaic.client.ui.sdui.foundation.local_providers.LocalRowScope
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.renderer.TileRenderer
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.renderer.TileRenderingScope
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.grouping.FlowRowTileSchema

object FlowRowTileRenderer : TileRenderer<FlowRowTileSchema> {


    @Composable
    override fun TileRenderingScope.Render(tileSchema: FlowRowTileSchema) {
        OnDisplayEffect()
        // Filtering runs before layout, so dropped children take no slot and don't count toward
        // maxItemsInEachRow.
        val filteredTiles = tileSchema.tiles.filteredBy(tileSchema.filterChildrenByTerm)

        // Visibility is applied on the modifier ahead of the style and the click handler built
        // from the tile's events.
        FlowRow(
            modifier = Modifier.visible(tileSchema.isVisible).styledWith(
                style = tileSchema.style,
                onClick = onClick(tileSchema.events)
            ),
            horizontalArrangement = tileSchema.horizontalArrangement.toArrangement(),
            verticalArrangement = tileSchema.verticalArrangement.toArrangement(),
            maxItemsInEachRow = tileSchema.maxItemsInEachRow
        ) {
            // Providing this FlowRow's scope and null for the row and lazy-item scopes replaces
            // any values set by an outer container, so children see only this parent.
            CompositionLocalProvider(
                LocalFlowRowScope provides this,
                LocalRowScope provides null,
                LocalLazyItemScope provides null
            ) {
                RenderChildren(filteredTiles)
            }
        }
    }
}
