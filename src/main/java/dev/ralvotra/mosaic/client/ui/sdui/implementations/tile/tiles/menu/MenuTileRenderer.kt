/*
 * Draws a menu tile: a styled Box holds the tile's child tiles and anchors a Material3 dropdown
 * whose open state comes only from the schema's expanded flag. The menu does not close itself.
 * Dismissal dispatches a toggle event, and each item click fires an item-click trigger carrying
 * that item's id, so the schema must be updated for the menu to open or close.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.menu

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.visible
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import dev.ralvotra.mosaic.client.ui.composables.icon.Icon
import dev.ralvotra.mosaic.client.ui.modifiers.styledWith
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.renderer.TileRenderer
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.renderer.TileRenderingScope
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTriggers
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.menu.MenuTileSchema

object MenuTileRenderer: TileRenderer<MenuTileSchema> {
    @Composable
    override fun TileRenderingScope.Render(tileSchema: MenuTileSchema) {
        Box(
            modifier = Modifier
                .visible(tileSchema.isVisible)
                .styledWith(
                    style = tileSchema.style
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // Child tiles are drawn first, inside the Box that the dropdown pops up from.
            RenderChildren(tileSchema.tiles)

            // The 400dp height cap plus system bar padding keep a long item list clear of the
            // system bars.
            DropdownMenu(
                expanded = tileSchema.expanded,
                onDismissRequest = { dispatchEvent(MenuTileEvents.OnToggleMenu) },
                modifier = Modifier
                    .systemBarsPadding()
                    .heightIn(max = 400.dp),
                shape = MaterialTheme.shapes.large
            ) {
                tileSchema.items.forEach { item ->
                    val onClick = remember(this@Render, item) {
                        {
                            triggerEvent(EventTriggers.onMenuItemClick(item.id))
                        }
                    }

                    DropdownMenuItem(
                        text = { Text(item.label) },
                        onClick = onClick,
                        leadingIcon = item.leadingIcon?.let { { Icon(it) } },
                        trailingIcon = item.trailingIcon?.let { { Icon(it) } },
                    )
                }
            }
        }
    }
}
