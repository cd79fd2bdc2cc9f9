/*
 * Draws a floating action button tile with Material 3, picking the button variant from the
 * schema's size and showing the schema's icon inside it. The schema's visibility and style go into
 * one modifier shared by all three variants. A click on any variant sends the same onClick trigger
 * through the rendering scope's triggerEvent.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.buttons.fab

import androidx.compose.foundation.layout.visible
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.LargeFloatingActionButton
import androidx.compose.material3.SmallFloatingActionButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dev.ralvotra.mosaic.client.ui.composables.icon.Icon
import dev.ralvotra.mosaic.client.ui.modifiers.styledWith
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.renderer.TileRenderer
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.renderer.TileRenderingScope
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTriggers
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.buttons.FloatingActionButtonTileSchema

object FloatingActionButtonTileRenderer : TileRenderer<FloatingActionButtonTileSchema> {
    @Composable
    override fun TileRenderingScope.Render(tileSchema: FloatingActionButtonTileSchema) {
        // Visibility comes first in the chain, ahead of the schema style, and Compose applies
        // modifiers in order, so swapping them may change how the button looks.
        val baseModifier: Modifier = Modifier.visible(tileSchema.isVisible).styledWith(
            style = tileSchema.style
        )

        // DEFAULT renders the small button, MEDIUM the standard button and LARGE the large button,
        // so DEFAULT is not the standard size.
        when (tileSchema.size) {
            FloatingActionButtonTileSchema.Size.DEFAULT -> {
                SmallFloatingActionButton(
                    onClick = { triggerEvent(EventTriggers.onClick()) },
                    modifier = baseModifier
                ) {
                    Icon(tileSchema.icon)
                }
            }

            FloatingActionButtonTileSchema.Size.MEDIUM -> {
                FloatingActionButton(
                    onClick = { triggerEvent(EventTriggers.onClick()) },
                    modifier = baseModifier
                ) {
                    Icon(tileSchema.icon)
                }
            }

            FloatingActionButtonTileSchema.Size.LARGE -> {
                LargeFloatingActionButton(
                    onClick = { triggerEvent(EventTriggers.onClick()) },
                    modifier = baseModifier
                ) {
                    Icon(tileSchema.icon)
                }
            }
        }
    }
}
