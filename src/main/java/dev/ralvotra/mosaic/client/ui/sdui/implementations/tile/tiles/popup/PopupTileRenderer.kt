/*
 * Draws a popup tile as its anchor tiles in a box, with a dropdown menu of the popup tiles.
 * Whether the menu is open comes only from the schema. A dismiss request dispatches the toggle
 * event, so the holder's new expanded value is what closes the menu.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.popup

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.visible
import androidx.compose.material3.DropdownMenu
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dev.ralvotra.mosaic.client.ui.modifiers.styledWith
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.renderer.TileRenderer
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.renderer.TileRenderingScope
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.popup.PopupTileSchema

object PopupTileRenderer : TileRenderer<PopupTileSchema> {
    @Composable
    override fun TileRenderingScope.Render(tileSchema: PopupTileSchema) {
        Box(modifier = Modifier.visible(tileSchema.isVisible).styledWith(tileSchema.style)) {
            // The tiles are the anchor; the popup opens below them while the schema says expanded,
            // and a dismissal toggles it closed through the holder.
            RenderChildren(tileSchema.tiles)
            // The menu sits inside the Box, so Material's DropdownMenu positions itself relative
            // to that box.
            DropdownMenu(
                expanded = tileSchema.expanded,
                onDismissRequest = { dispatchEvent(PopupTileEvents.OnTogglePopup) }
            ) {
                RenderChildren(tileSchema.popupTiles)
            }
        }
    }
}
