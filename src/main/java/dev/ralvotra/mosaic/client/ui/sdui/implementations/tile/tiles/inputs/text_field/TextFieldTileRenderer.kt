/*
 * Renders a text field tile as a Material3 filled or outlined field, keeping local editing state
 * in step with the schema's value in both directions. Remembered local state holds the text and
 * cursor. An effect pulls schema value changes into that state, and the change callback pushes
 * user edits out through the rendering scope's triggerEvent and dispatchEvent. Keyboard actions
 * and clickable icons fire their own triggers, and both variants get the same arguments.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.inputs.text_field

import androidx.compose.foundation.layout.visible
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

import dev.ralvotra.mosaic.client.extensions.hasErrorState
import dev.ralvotra.mosaic.client.extensions.iconButtonOrNull
import dev.ralvotra.mosaic.client.extensions.iconOrNull
import dev.ralvotra.mosaic.client.extensions.keyboardOptions
import dev.ralvotra.mosaic.client.extensions.textOrNull
import dev.ralvotra.mosaic.client.extensions.visualTransformation
import dev.ralvotra.mosaic.client.ui.modifiers.styledWith
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.renderer.TileRenderer
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.renderer.TileRenderingScope
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTriggers
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.inputs.TextFieldTileSchema

/**
 * Renderer for TextFieldTileSchema that handles both filled and outlined text field variants.
 * Dynamically selects the appropriate Material3 text field component based on the schema kind.
 */
internal object TextFieldTileRenderer: TileRenderer<TextFieldTileSchema> {

    /**
     * Runs as an extension on TileRenderingScope so the callbacks below can reach triggerEvent and
     * dispatchEvent.
     */
    @Composable
    override fun TileRenderingScope.Render(tileSchema: TextFieldTileSchema) {

        // Without a key, remember builds this state once from the first schema value, so later
        // schema values reach it only through the effect below.
        val textInputState = remember {
            mutableStateOf(TextFieldValue(tileSchema.value))
        }

        // Applies visibility first and then the schema's style, in that order.
        val modifier = Modifier
            .visible(tileSchema.isVisible)
            .styledWith(tileSchema.style)

        // Restarts whenever the schema value changes, for example from "ab" to "abc".
        LaunchedEffect(tileSchema.value) {
            // Resets only when the text really differs, so an echo of what the user just typed
            // leaves their cursor where it is.
            if (textInputState.value.text != tileSchema.value) {
                // Keeps the existing composition fields and puts the cursor after the new text:
                // for "abc" the selection becomes TextRange(3).
                textInputState.value = textInputState.value.copy(
                    text = tileSchema.value,
                    selection = TextRange(tileSchema.value.length)
                )
            }
        }

        // Always stores the new value so cursor and selection moves show up, but events depend on
        // the text.
        val onValueChange: (TextFieldValue) -> Unit = { newValue ->
            textInputState.value = newValue

            if (tileSchema.value != newValue.text) {
                // The text is compared with the schema value, not the previous local text, so a
                // selection-only change while the two match sends nothing.
                triggerEvent(EventTriggers.onTextChanged(), newValue.text)
                // Sends the edit twice, once as a trigger with the text as payload and once as a
                // typed tile event.
                dispatchEvent(TextFieldTileEvents.OnTextChange(newValue.text))
            }
        }

        // Each IME action maps to its own trigger with no payload.
        val keyboardActions = KeyboardActions(
            onDone     = { triggerEvent(EventTriggers.onKeyboardDone()) },
            onGo       = { triggerEvent(EventTriggers.onKeyboardGo()) },
            onNext     = { triggerEvent(EventTriggers.onKeyboardNext()) },
            onPrevious = { triggerEvent(EventTriggers.onKeyboardPrevious()) },
            onSearch   = { triggerEvent(EventTriggers.onKeyboardSearch()) },
            onSend     = { triggerEvent(EventTriggers.onKeyboardSend()) },
        )

        // A clickable leading icon becomes an icon button firing the leading-click trigger;
        // otherwise it is a plain icon.
        val leading = if (tileSchema.clickableLeadingIcon)
            iconButtonOrNull(tileSchema.leadingIcon) { triggerEvent(EventTriggers.onLeadingIconClick()) }
        else
            iconOrNull(tileSchema.leadingIcon)

        // Trailing icon follows the same rule with its own flag and trigger.
        val trailing = if (tileSchema.clickableTrailingIcon)
            iconButtonOrNull(tileSchema.trailingIcon) { triggerEvent(EventTriggers.onTrailingIconClick()) }
        else
            iconOrNull(tileSchema.trailingIcon)

        // The two branches pass identical arguments and differ only in the Material3 component.
        when (tileSchema.kind) {
            TextFieldTileSchema.Kind.FILLED -> TextField(
                value = textInputState.value,
                onValueChange = onValueChange,
                modifier = modifier,
                enabled = tileSchema.enabled,
                label = textOrNull(tileSchema.label),
                placeholder = textOrNull(tileSchema.placeholder),
                leadingIcon = leading,
                trailingIcon = trailing,
                prefix = textOrNull(tileSchema.prefixText),
                suffix = textOrNull(tileSchema.suffixText),
                supportingText = textOrNull(tileSchema.supportingText),
                isError = tileSchema.hasErrorState(),
                visualTransformation = tileSchema.visualTransformation(),
                keyboardOptions = tileSchema.keyboardOptions(),
                keyboardActions = keyboardActions,
                maxLines = tileSchema.maxLines,
                minLines = tileSchema.minLines
            )
            TextFieldTileSchema.Kind.OUTLINED -> OutlinedTextField(
                value = textInputState.value,
                onValueChange = onValueChange,
                modifier = modifier,
                enabled = tileSchema.enabled,
                label = textOrNull(tileSchema.label),
                placeholder = textOrNull(tileSchema.placeholder),
                leadingIcon = leading,
                trailingIcon = trailing,
                prefix = textOrNull(tileSchema.prefixText),
                suffix = textOrNull(tileSchema.suffixText),
                supportingText = textOrNull(tileSchema.supportingText),
                isError = tileSchema.hasErrorState(),
                visualTransformation = tileSchema.visualTransformation(),
                keyboardOptions = tileSchema.keyboardOptions(),
                keyboardActions = keyboardActions,
                maxLines = tileSchema.maxLines,
                minLines = tileSchema.minLines
            )
        }
    }
}
