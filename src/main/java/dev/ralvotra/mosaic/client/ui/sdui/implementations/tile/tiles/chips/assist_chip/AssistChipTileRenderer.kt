/*
 * Draws an assist chip from its schema with Material 3 chips. It first prepares one modifier,
 * label, icon pair and click handler, then picks the plain or elevated chip by the schema's
 * variant. A click is sent back through the rendering scope as an onClick event trigger.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.chips.assist_chip

import androidx.compose.foundation.layout.visible
import androidx.compose.material3.AssistChip
import androidx.compose.material3.ElevatedAssistChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import dev.ralvotra.mosaic.client.extensions.iconOrNull
import dev.ralvotra.mosaic.client.ui.modifiers.styledWith
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.renderer.TileRenderer
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.renderer.TileRenderingScope
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTriggers
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.chips.AssistChipTileSchema

object AssistChipTileRenderer : TileRenderer<AssistChipTileSchema> {
    @Composable
    override fun TileRenderingScope.Render(tileSchema: AssistChipTileSchema) {
        // Visibility and the schema's style both go into this one modifier, which either chip
        // variant uses.
        val modifier = Modifier
            .visible(tileSchema.isVisible)
            .styledWith(tileSchema.style)

        val label = @Composable {
            Text(tileSchema.text)
        }
        // A null icon field short-circuits to null here, and the chip is then drawn without that
        // icon slot.
        val leadingIcon = tileSchema.leadingIcon?.iconOrNull()
        val trailingIcon = tileSchema.trailingIcon?.iconOrNull()
        // Keyed on the rendering scope so the click handler follows scope changes
        val onClick = remember(this) {
            { triggerEvent(EventTriggers.onClick()) }
        }

        // Both branches pass the same arguments, so the variant changes only which Material chip
        // draws them.
        when (tileSchema.variant) {
            AssistChipTileSchema.Variant.DEFAULT -> AssistChip(
                onClick = onClick,
                label = label,
                modifier = modifier,
                enabled = tileSchema.enabled,
                leadingIcon = leadingIcon,
                trailingIcon = trailingIcon
            )
            AssistChipTileSchema.Variant.ELEVATED -> ElevatedAssistChip(
                onClick = onClick,
                label = label,
                modifier = modifier,
                enabled = tileSchema.enabled,
                leadingIcon = leadingIcon,
                trailingIcon = trailingIcon
            )
        }
    }
}
