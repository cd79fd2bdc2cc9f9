package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.navigation.navigation_rail

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.visible
import androidx.compose.material3.NavigationRail
import androidx.compose.material3.NavigationRailItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import dev.ralvotra.mosaic.client.extensions.textOrNull
import dev.ralvotra.mosaic.client.ui.composables.icon.Icon
import dev.ralvotra.mosaic.client.ui.modifiers.styledWith
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.renderer.TileRenderer
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.renderer.TileRenderingScope
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTriggers
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.navigation.NavigationRailTileSchema

/**
 * The renderer for the [NavigationRailTileSchema].
 *
 * This is a "smart" renderer that acts as a bridge between the pure data of the
 * [NavigationRailTileSchema] and the concrete implementation from the Material 3 library,
 * [NavigationRail]. It handles styling, modifier application, and child composition.
 */
object NavigationRailTileRenderer : TileRenderer<NavigationRailTileSchema> {
    /**
     * Renders the [NavigationRailTileSchema] into a composable UI element.
     *
     * The receiver [TileRenderingScope] provides access to child rendering and event triggers.
     *
     * @param tileSchema The data model containing all styling and content information for this tile.
     */
    @Composable
    override fun TileRenderingScope.Render(tileSchema: NavigationRailTileSchema) {
        // Apply visibility and the schema style, then the rail's own padding.
        val adaptedModifier = Modifier.visible(tileSchema.isVisible).styledWith(tileSchema.style)
            .padding(horizontal = 4.dp, vertical = 8.dp)

        // A missing header passes null, so the rail reserves no header slot.
        NavigationRail(
            modifier = adaptedModifier,
            header = tileSchema.header?.let { headerSchema ->
                { RenderChild(headerSchema) }
            }
        ) {
            // Keying by item id ties each item's remembered click handler to its id rather than
            // its position, so reordering or inserting items does not reuse another item's
            // handler. An item is selected only when its id equals selectedItemId, so a null or
            // unknown id leaves none selected.
            tileSchema.items.forEach { item ->
                key(item.id) {
                    // Determine if the current item is the selected one.
                    val isSelected = tileSchema.selectedItemId == item.id

                    // Each item in the rail is represented by a NavigationRailItem.
                    NavigationRailItem(
                        selected = isSelected,
                        onClick = remember(this@Render, item) {
                            {
                                // Trigger the item click event.
                                triggerEvent(
                                    EventTriggers.onNavigationRailItemClick(item.id)
                                )
                                // Dispatch a local event with the ID of the clicked item.
                                dispatchEvent(NavigationRailTileEvents.OnItemClicked(item.id))
                            }
                        },
                        icon = {
                            Icon(
                                icon = item.icon,
                                isSelected = tileSchema.selectedItemId == item.id
                            )
                        },
                        label = textOrNull(item.label, true),
                    )
                }
            }

            // The spacer takes all leftover height, which pushes the footer to the bottom of the
            // rail. Without a footer no spacer is added, so the items stay packed at the top.
            tileSchema.footer?.let { footer ->
                Spacer(modifier = Modifier.weight(1f))
                // The footer is composed last, below every item.
                RenderChild(footer)
            }
        }
    }
}
