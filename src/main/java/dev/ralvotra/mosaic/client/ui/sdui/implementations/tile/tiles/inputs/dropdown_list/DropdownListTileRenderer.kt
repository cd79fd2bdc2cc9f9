/*
 * Renders a server-driven dropdown tile as a read-only text field anchored to an exposed dropdown
 * menu. Visibility, selection, open state, enabled flag and field kind are all read from the
 * schema, and no local state is kept. Each user action dispatches a DropdownListTileEvents value
 * and then fires the matching EventTriggers entry, so the menu opens, closes or shows a new
 * selection only when a new schema with those values is rendered.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.inputs.dropdown_list

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.visible
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuAnchorType
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import dev.ralvotra.mosaic.client.extensions.hasErrorState
import dev.ralvotra.mosaic.client.extensions.textOrNull
import dev.ralvotra.mosaic.client.ui.modifiers.styledWith
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.renderer.TileRenderer
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.renderer.TileRenderingScope
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTriggers
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.inputs.DropdownListTileSchema

/**
 * Stateless singleton, so one instance can render any number of dropdown tiles.
 */
object DropdownListTileRenderer: TileRenderer<DropdownListTileSchema> {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun TileRenderingScope.Render(tileSchema: DropdownListTileSchema) {
        // Base modifier shared by both field kinds; each branch adds the menu anchor on top of it.
        val modifier = Modifier
            .visible(tileSchema.isVisible)
            .styledWith(tileSchema.style)

        // Takes the first option whose id matches, so with options a:"One" and b:"Two" and
        // selectedOptionId b the field shows "Two". A missing or unmatched id gives an empty
        // string, and with duplicate ids the earlier option wins.
        val selectedLabel = tileSchema.options
            .firstOrNull { it.id == tileSchema.selectedOptionId }
            ?.label
            .orEmpty()

        // The callback ignores the requested value and chooses the trigger from the current
        // schema: expanded true fires the close trigger and false fires the open trigger, each
        // after the toggle event is dispatched.
        ExposedDropdownMenuBox(
            expanded = tileSchema.expanded,
            onExpandedChange = {
                dispatchEvent(DropdownListTileEvents.OnDropdownListToggle)
                triggerEvent(
                    if (tileSchema.expanded) EventTriggers.onDropdownListClose()
                    else EventTriggers.onDropdownListOpen()
                )
            },
        ) {
            // The text field is read-only; the selection changes only through the menu items.
            when (tileSchema.kind) {
                // FILLED and OUTLINED differ only in the field composable and its colour set, so a
                // change to one branch usually belongs in both.
                DropdownListTileSchema.Kind.FILLED -> {
                    // Passing the enabled flag to menuAnchor keeps a disabled tile from opening
                    // the menu when the field is tapped.
                    TextField(
                        modifier = modifier
                            .menuAnchor(
                                ExposedDropdownMenuAnchorType.PrimaryNotEditable,
                                tileSchema.enabled
                            ),
                        value = selectedLabel,
                        onValueChange = {},
                        enabled = tileSchema.enabled,
                        readOnly = true,
                        trailingIcon = {
                            ExposedDropdownMenuDefaults.TrailingIcon(expanded = tileSchema.expanded)
                        },
                        isError = tileSchema.hasErrorState(),
                        supportingText = tileSchema.supportingText.textOrNull(),
                        colors = ExposedDropdownMenuDefaults.textFieldColors(),
                    )
                }
                DropdownListTileSchema.Kind.OUTLINED -> {
                    OutlinedTextField(
                        modifier = modifier
                            .menuAnchor(
                                ExposedDropdownMenuAnchorType.PrimaryNotEditable,
                                tileSchema.enabled
                            ),
                        value = selectedLabel,
                        onValueChange = {},
                        enabled = tileSchema.enabled,
                        readOnly = true,
                        trailingIcon = {
                            ExposedDropdownMenuDefaults.TrailingIcon(expanded = tileSchema.expanded)
                        },
                        isError = tileSchema.hasErrorState(),
                        supportingText = tileSchema.supportingText.textOrNull(),
                        colors = ExposedDropdownMenuDefaults.outlinedTextFieldColors(),
                    )
                }
            }
            // A dismiss, such as a tap outside the menu, does not close the menu here; it reports
            // the dismiss event and the close trigger and waits for a schema with expanded false.
            ExposedDropdownMenu(
                expanded = tileSchema.expanded,
                onDismissRequest = {
                    dispatchEvent(DropdownListTileEvents.OnDropdownListDismissRequest)
                    triggerEvent(EventTriggers.onDropdownListClose())
                },
            ) {
                // Items appear in schema order, and an empty options list gives an empty menu. A
                // click sends the selection event, then the selection trigger, then the close
                // trigger, always in that order.
                tileSchema.options.forEach { option ->
                    DropdownMenuItem(
                        text = { Text(text = option.label) },
                        onClick = {
                            dispatchEvent(
                                DropdownListTileEvents.OnItemSelected(option.id)
                            )
                            triggerEvent(
                                EventTriggers.onDropdownListItemSelected(option.id)
                            )
                            triggerEvent(EventTriggers.onDropdownListClose())
                        },
                        modifier = Modifier.fillMaxWidth(),
                    )
                }
            }
        }
    }
}
