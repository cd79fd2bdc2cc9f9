/*
 * Draws a navigation bar tile as a Material 3 NavigationBar with one NavigationBarItem per schema
 * item. Each item is marked selected when its id equals selectedItemId. A click does two things:
 * it fires the schema's item-click trigger and dispatches OnItemClicked, which the holder's
 * onTileEvent handles by recording the new selection. The selection change therefore reaches this
 * renderer only through the schema it is given.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.navigation.navigation_bar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.visible
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import dev.ralvotra.mosaic.client.extensions.textOrNull
import dev.ralvotra.mosaic.client.ui.composables.icon.Icon
import dev.ralvotra.mosaic.client.ui.modifiers.styledWith
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.renderer.TileRenderer
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.renderer.TileRenderingScope
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTriggers
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.navigation.NavigationBarTileSchema

object NavigationBarTileRenderer : TileRenderer<NavigationBarTileSchema> {

    @Composable
    override fun TileRenderingScope.Render(tileSchema: NavigationBarTileSchema) {
        tileSchema.run {
            NavigationBar(
                modifier = Modifier
                    .visible(isVisible)
                    .styledWith(style),
            ) {
                // Items appear in the schema's list order. If the list is empty, the bar is drawn
                // with no items.
                items.forEach { item ->
                    val isSelected = selectedItemId == item.id
                    // The click lambda is remembered per item and per rendering scope. It is
                    // rebuilt only when one of these changes, not on every recomposition caused by
                    // a new selection.
                    val onClick = remember(this@Render, item) {
                        {
                            // The schema-level click trigger is fired before the selection event
                            // is dispatched to the holder.
                            triggerEvent(EventTriggers.onNavigationBarItemClick(item.id))
                            dispatchEvent(NavigationBarTileEvents.OnItemClicked(item.id))
                        }
                    }
                    NavigationBarItem(
                        selected = isSelected,
                        onClick = onClick,
                        icon = {
                            Icon(
                                icon = item.icon,
                                isSelected = selectedItemId == item.id
                            )
                        },
                        label = item.label.textOrNull(true),
                    )
                }
            }
        }
    }

}
