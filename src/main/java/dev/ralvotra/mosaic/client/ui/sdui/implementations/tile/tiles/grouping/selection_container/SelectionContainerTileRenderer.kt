/*
 * Draws the tile as a Compose SelectionContainer, so text in the child tiles it renders can be
 * selected by the user.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.grouping.selection_container

import androidx.compose.foundation.layout.visible
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dev.ralvotra.mosaic.client.ui.modifiers.styledWith
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.renderer.TileRenderer
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.renderer.TileRenderingScope
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.grouping.SelectionContainerTileSchema

object SelectionContainerTileRenderer : TileRenderer<SelectionContainerTileSchema> {

    @Composable
    override fun TileRenderingScope.Render(tileSchema: SelectionContainerTileSchema) {

        SelectionContainer(
            modifier = Modifier.visible(tileSchema.isVisible).styledWith(tileSchema.style)
        ) {

            // Rendered inside the container's content lambda, so all text the children draw lies
            // within this selection area.
            RenderChildren(tileSchema.tiles)

        }

    }

}
