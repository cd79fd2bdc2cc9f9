/*
 * Draws a suggestion chip from its schema inside a tile rendering scope and reports clicks back
 * through that scope as click events. Visibility, style, enabled state, icon and text all come
 * from the schema. The variant picks between the plain and the elevated chip.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.chips.suggestion_chip

import androidx.compose.foundation.layout.visible
import androidx.compose.material3.ElevatedSuggestionChip
import androidx.compose.material3.SuggestionChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import dev.ralvotra.mosaic.client.extensions.iconOrNull
import dev.ralvotra.mosaic.client.ui.modifiers.styledWith
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.renderer.TileRenderer
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.renderer.TileRenderingScope
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTriggers
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.chips.SuggestionChipTileSchema

object SuggestionChipTileRenderer : TileRenderer<SuggestionChipTileSchema> {

    @Composable
    override fun TileRenderingScope.Render(tileSchema: SuggestionChipTileSchema) {
        // Visibility is applied before the style, and both variants share this same modifier.
        val actualModifier = Modifier
            .visible(tileSchema.isVisible)
            .styledWith(tileSchema.style)

        // The two branches differ only in which chip composable they call, so a change to one
        // branch's parameters should be mirrored in the other.
        when(tileSchema.variant) {
            // The click handler is remembered with the rendering scope as its key. It is reused
            // across recompositions until the scope changes, and it sends an onClick trigger. A
            // missing icon yields null, so no icon is shown.
            SuggestionChipTileSchema.Variant.DEFAULT ->
                SuggestionChip(
                    modifier = actualModifier,
                    enabled = tileSchema.enabled,
                    icon = tileSchema.icon?.iconOrNull(),
                    onClick = remember(this) {{ triggerEvent(EventTriggers.onClick()) }},
                    label = { Text(tileSchema.text) },
                )

            SuggestionChipTileSchema.Variant.ELEVATED ->
                ElevatedSuggestionChip(
                    modifier = actualModifier,
                    enabled = tileSchema.enabled,
                    icon = tileSchema.icon?.iconOrNull(),
                    onClick = remember(this) {{ triggerEvent(EventTriggers.onClick()) }},
                    label = { Text(tileSchema.text) },
                )
        }
    }
}
