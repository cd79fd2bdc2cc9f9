/*
 * Draws a radio button described by a schema, using the schema's visibility, style, selected and
 * enabled fields, and keeps no selection state of its own. A click fires the tile's select trigger
 * only when the button was not already selected. Every click then dispatches a group event that
 * carries this tile's id and group id, so selection can be handled at group level.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.inputs.radio_button

import androidx.compose.foundation.layout.visible
import androidx.compose.material3.RadioButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import dev.ralvotra.mosaic.client.ui.modifiers.styledWith
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.renderer.TileRenderer
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.renderer.TileRenderingScope
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTriggers
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.inputs.RadioButtonTileSchema

object RadioButtonTileRenderer : TileRenderer<RadioButtonTileSchema> {

    @Composable
    override fun TileRenderingScope.Render(tileSchema: RadioButtonTileSchema) {
        val modifier = Modifier.visible(tileSchema.isVisible).styledWith(tileSchema.style)
        RadioButton(
            selected = tileSchema.selected,
            enabled = tileSchema.enabled,
            onClick = {
                if (!tileSchema.selected) {
                    // The select trigger fires only on the change from unselected to selected, so
                    // clicking a button that is already selected sends just the group event.
                    triggerEvent(EventTriggers.onSelect())
                }
                dispatchGroupEvent(RadioButtonTileGroupEvents.OnRadioSelected(
                    tileSchema.id,
                    tileSchema.groupId
                ))
            },
            modifier = modifier
        )
    }
}
