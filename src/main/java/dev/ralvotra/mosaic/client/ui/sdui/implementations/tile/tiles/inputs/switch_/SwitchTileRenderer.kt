/*
 * Draws a switch from the schema's checked, enabled, visibility and style fields. Each toggle
 * fires onCheck or onUncheck, then onCheckChanged, and then dispatches the new value to the tile's
 * holder.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.inputs.switch_

import androidx.compose.foundation.layout.visible
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import dev.ralvotra.mosaic.client.ui.modifiers.styledWith
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.renderer.TileRenderer
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.renderer.TileRenderingScope
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTriggers
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.inputs.SwitchTileSchema

object SwitchTileRenderer : TileRenderer<SwitchTileSchema> {

    @Composable
    override fun TileRenderingScope.Render(tileSchema: SwitchTileSchema) {
        val modifier = Modifier.visible(tileSchema.isVisible).styledWith(tileSchema.style)
        Switch(
            checked = tileSchema.checked,
            enabled = tileSchema.enabled,
            onCheckedChange = { isChecked ->
                triggerEvent(if (isChecked) EventTriggers.onCheck() else EventTriggers.onUncheck())
                triggerEvent(EventTriggers.onCheckChanged())
                dispatchEvent(SwitchTileEvents.OnCheckChanged(isChecked))
            },
            modifier = modifier
        )
    }
}
