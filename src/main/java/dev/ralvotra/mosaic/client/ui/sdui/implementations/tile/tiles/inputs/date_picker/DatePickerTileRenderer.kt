/*
 * Renders a date-picker tile as a read-only text field, filled or outlined per the schema, that
 * shows the selected ISO date and opens a Material 3 date picker dialog while the schema is
 * expanded. Releasing a press on the field dispatches a toggle event and triggers open or close
 * based on the current expanded flag. Confirming converts the picker's epoch millis back to an ISO
 * date, then dispatches it and fires a selection trigger; cancel and outside dismissal dispatch a
 * dismiss request and trigger close. Expanded and selectedDate are read from the schema, and this
 * renderer reports changes through dispatchEvent and triggerEvent.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.inputs.date_picker

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.visible
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import dev.ralvotra.mosaic.client.extensions.epochMillisToIsoDate
import dev.ralvotra.mosaic.client.extensions.hasErrorState
import dev.ralvotra.mosaic.client.extensions.isoDateToEpochMillis
import dev.ralvotra.mosaic.client.extensions.textOrNull
import dev.ralvotra.mosaic.client.ui.modifiers.styledWith
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.renderer.TileRenderer
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.renderer.TileRenderingScope
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTriggers
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.inputs.DatePickerTileSchema

object DatePickerTileRenderer : TileRenderer<DatePickerTileSchema> {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun TileRenderingScope.Render(tileSchema: DatePickerTileSchema) {
        val tileModifier = Modifier.visible(tileSchema.isVisible).styledWith(tileSchema.style)
        // A single interaction source is handed to whichever field variant renders, so the
        // collector below sees presses from either kind.
        val interactionSource = remember { MutableInteractionSource() }

        // Tapping the read-only field toggles the picker dialog.
        LaunchedEffect(interactionSource, tileSchema.expanded) {
            // Keying the effect on expanded restarts this collector when the flag flips, so the
            // captured value choosing open or close stays current; without it a stale false would
            // keep triggering open.
            interactionSource.interactions.collect { interaction ->
                if (interaction is PressInteraction.Release) {
                    dispatchEvent(DatePickerTileEvents.OnDatePickerToggle)
                    triggerEvent(if (tileSchema.expanded) EventTriggers.onDatePickerClose() else EventTriggers.onDatePickerOpen())
                }
            }
        }

        when (tileSchema.kind) {
            // The field cannot be edited because onValueChange ignores input and readOnly is set,
            // and a null selectedDate shows as empty text.
            DatePickerTileSchema.Kind.FILLED -> TextField(
                value = tileSchema.selectedDate.orEmpty(),
                onValueChange = {},
                readOnly = true,
                enabled = tileSchema.enabled,
                modifier = tileModifier,
                leadingIcon = {},
                isError = tileSchema.hasErrorState(),
                supportingText = tileSchema.supportingText.textOrNull(),
                interactionSource = interactionSource,
            )

            DatePickerTileSchema.Kind.OUTLINED -> OutlinedTextField(
                value = tileSchema.selectedDate.orEmpty(),
                onValueChange = {},
                readOnly = true,
                enabled = tileSchema.enabled,
                modifier = tileModifier,
                leadingIcon = {},
                isError = tileSchema.hasErrorState(),
                supportingText = tileSchema.supportingText.textOrNull(),
                interactionSource = interactionSource,
            )
        }

        if (tileSchema.expanded) {
            // With no selected date, the picker starts with no day selected.
            val initialMillis = tileSchema.selectedDate?.isoDateToEpochMillis()
            // This state lives only while the dialog is composed, so each reopening starts again
            // from the schema's selectedDate.
            val state = rememberDatePickerState(initialSelectedDateMillis = initialMillis)
            val onDismiss = remember(this) {
                {
                    dispatchEvent(DatePickerTileEvents.OnDatePickerDismissRequest)
                    triggerEvent(EventTriggers.onDatePickerClose())
                }
            }
            // The confirmed date is recomputed from the picker state on each recomposition, so the
            // button stays disabled until a day is picked.
            val confirmButton: @Composable () -> Unit = {
                val confirmedDate = state.selectedDateMillis?.epochMillisToIsoDate()
                val onConfirm = remember(confirmedDate, this) {
                    {
                        if (confirmedDate != null) {
                            dispatchEvent(DatePickerTileEvents.OnDateConfirmed(confirmedDate))
                            // The date travels as the payload of the selection trigger, which
                            // fires before the close trigger.
                            triggerEvent(EventTriggers.onDateSelected(), confirmedDate)
                            triggerEvent(EventTriggers.onDatePickerClose())
                        }
                    }
                }
                TextButton(onClick = onConfirm, enabled = confirmedDate != null) {
                    Text(tileSchema.confirmLabel)
                }
            }
            // Cancel runs the same dispatch and trigger pair as onDismiss, so the button and a
            // back press or outside tap have the same effect.
            val dismissButton: @Composable () -> Unit = {
                val onDismissClick = remember(this) {
                    {
                        dispatchEvent(DatePickerTileEvents.OnDatePickerDismissRequest)
                        triggerEvent(EventTriggers.onDatePickerClose())
                    }
                }
                TextButton(onClick = onDismissClick) {
                    Text(tileSchema.cancelLabel)
                }
            }

            // The dialog keeps no open flag of its own and disappears only when a later schema
            // arrives with expanded set to false.
            DatePickerDialog(
                onDismissRequest = onDismiss,
                confirmButton = confirmButton,
                dismissButton = dismissButton,
            ) {
                DatePicker(state = state)
            }
        }
    }
}
