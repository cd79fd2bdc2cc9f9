/*
 * Draws a checkbox tile whose checked and enabled states come from the schema, and turns each user
 * toggle into tile events.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.inputs.checkbox

import androidx.compose.foundation.layout.visible
import androidx.compose.material3.Checkbox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dev.ralvotra.mosaic.client.ui.modifiers.styledWith
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.renderer.TileRenderer
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.renderer.TileRenderingScope
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTriggers
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.inputs.CheckboxTileSchema

object CheckboxTileRenderer : TileRenderer<CheckboxTileSchema> {
    @Composable
    override fun TileRenderingScope.Render(
        tileSchema: CheckboxTileSchema
    ) {
        // The box does not keep its own state: checked is read from tileSchema, so what it shows
        // follows the schema, not the click. On each toggle, onCheck or onUncheck fires first,
        // then onCheckChanged, and the OnCheckChanged event is dispatched last. For example,
        // ticking an unchecked box fires onCheck, then onCheckChanged, then dispatches
        // OnCheckChanged(true).
        Checkbox(
            modifier = Modifier
                .visible(tileSchema.isVisible)
                .styledWith(tileSchema.style),
            checked = tileSchema.checked,
            onCheckedChange = { isChecked ->
                triggerEvent(
                    trigger = if (isChecked) EventTriggers.onCheck() else EventTriggers.onUncheck(),
                )
                triggerEvent(
                    trigger = EventTriggers.onCheckChanged(),
                )
                dispatchEvent(
                    event = CheckboxTileEvents.OnCheckChanged(
                        isChecked = isChecked,
                    )
                )
            },
            enabled = tileSchema.enabled,
        )
    }
}
