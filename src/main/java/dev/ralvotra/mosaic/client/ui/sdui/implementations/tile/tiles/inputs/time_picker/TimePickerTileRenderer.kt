/*
 * Shows the tile's selected time in a read-only text field, filled or outlined according to the
 * schema kind, and, while the schema's expanded flag is set, a dialog with a 24-hour picker. Taps
 * on the field reach a shared interaction source, and each tap becomes a toggle event plus an open
 * or close trigger. Confirming dispatches the picked time as an ISO string and fires the selected
 * and close triggers, while dismiss and cancel dispatch a dismiss request and fire close. The
 * dialog appears only when tileSchema.expanded is true, so it opens or closes only when the
 * dispatched events change that flag.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.inputs.time_picker

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.visible
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Schedule
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.material3.TimePicker
import androidx.compose.material3.TimePickerDialog
import androidx.compose.material3.TimePickerLayoutType
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import dev.ralvotra.mosaic.client.extensions.hasErrorState
import dev.ralvotra.mosaic.client.extensions.hourMinuteToIsoTime
import dev.ralvotra.mosaic.client.extensions.isoTimeToHourMinute
import dev.ralvotra.mosaic.client.extensions.textOrNull
import dev.ralvotra.mosaic.client.ui.modifiers.styledWith
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.renderer.TileRenderer
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.renderer.TileRenderingScope
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTriggers
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.inputs.TimePickerTileSchema

object TimePickerTileRenderer : TileRenderer<TimePickerTileSchema> {
    @Composable
    override fun TileRenderingScope.Render(tileSchema: TimePickerTileSchema) {
        val modifier = Modifier.visible(tileSchema.isVisible).styledWith(
            style = tileSchema.style
        )

        // Remembered so the same source survives recomposition; both field variants report their
        // presses to it and the effect below collects them.
        val interactionSource = remember { MutableInteractionSource() }

        // The field is read-only, so a tap on it toggles the picker dialog.
        LaunchedEffect(interactionSource, tileSchema.expanded) {
            // The effect is keyed on expanded, so the collector restarts whenever the flag
            // changes; without that key the lambda would keep the expanded value captured at
            // launch and fire the wrong open or close trigger.
            interactionSource.interactions.collect { interaction ->
                if (interaction is PressInteraction.Release) {
                    dispatchEvent(TimePickerTileEvents.OnTimePickerToggle)
                    // Expanded still holds its value from before the toggle: true means this tap
                    // is closing the dialog, false means it is opening it.
                    if (tileSchema.expanded) triggerEvent(EventTriggers.onTimePickerClose())
                    else {
                        triggerEvent(EventTriggers.onTimePickerOpen())
                    }
                }
            }
        }

        when (tileSchema.kind) {
            TimePickerTileSchema.Kind.FILLED -> {
                // With no selected time the field shows an empty string; onValueChange does
                // nothing because the field is read-only and changes only through the dialog.
                TextField(
                    value = tileSchema.selectedTime ?: "",
                    enabled = tileSchema.enabled,
                    isError = tileSchema.hasErrorState(),
                    supportingText = tileSchema.supportingText.textOrNull(),
                    onValueChange = {},
                    modifier = modifier,
                    readOnly = true,
                    leadingIcon = {
                        Icon(Icons.Outlined.Schedule, contentDescription = null)
                    },
                    interactionSource = interactionSource
                )
            }

            TimePickerTileSchema.Kind.OUTLINED -> {
                OutlinedTextField(
                    value = tileSchema.selectedTime ?: "",
                    enabled = tileSchema.enabled,
                    isError = tileSchema.hasErrorState(),
                    supportingText = tileSchema.supportingText.textOrNull(),
                    onValueChange = {},
                    modifier = modifier,
                    readOnly = true,
                    leadingIcon = {
                        Icon(Icons.Outlined.Schedule, contentDescription = null)
                    },
                    interactionSource = interactionSource
                )
            }
        }

        // The picker state is remembered inside this branch, so it is dropped when the dialog
        // closes and each opening starts again from selectedTime.
        if (tileSchema.expanded) {
            // If selectedTime is null, or parsing it yields null, the picker starts at 0:00; a
            // parsed pair of (14, 30) starts it at 14:30.
            val initialHourMinute = tileSchema.selectedTime?.isoTimeToHourMinute()
            val timePickerState = rememberTimePickerState(
                initialHour = initialHourMinute?.first ?: 0,
                initialMinute = initialHourMinute?.second ?: 0,
                is24Hour = true
            )

            TimePickerDialog(
                title = {},
                onDismissRequest = {
                    dispatchEvent(TimePickerTileEvents.OnTimePickerDismissRequest)
                    triggerEvent(EventTriggers.onTimePickerClose())
                },
                confirmButton = {
                    val picked: () -> Unit = {
                        hourMinuteToIsoTime(timePickerState.hour, timePickerState.minute).also { iso ->
                            dispatchEvent(TimePickerTileEvents.OnTimeConfirmed(iso))
                            // The selected trigger carries the ISO string as its payload and fires
                            // before close, after the confirmed event has been dispatched.
                            triggerEvent(EventTriggers.onTimeSelected(), iso)
                            triggerEvent(EventTriggers.onTimePickerClose())
                        }
                    }
                    TextButton(onClick = picked) { Text(tileSchema.confirmLabel) }
                },
                dismissButton = {
                    TextButton(
                        onClick = {
                            dispatchEvent(TimePickerTileEvents.OnTimePickerDismissRequest)
                            triggerEvent(EventTriggers.onTimePickerClose())
                        }
                    ) {
                        Text(tileSchema.cancelLabel)
                    }
                },
                content = {
                    TimePicker(state = timePickerState, layoutType = TimePickerLayoutType.Vertical)
                }
            )
        }
    }
}
