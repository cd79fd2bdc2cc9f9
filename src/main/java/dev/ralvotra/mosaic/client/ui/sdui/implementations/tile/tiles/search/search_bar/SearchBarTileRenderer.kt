/*
 * Renders a search bar tile from its schema by mapping the schema's fields onto a private
 * SearchBar composable built on BasicTextField with Material text field decoration. The text is
 * controlled: the field always shows tileSchema.query, and each edit is only reported through
 * triggerEvent and dispatchEvent, so the visible text changes once the schema's query is updated
 * from outside. The trailing slot switches between a clear button and the schema's own trailing
 * icon, depending on whether the query is empty.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.search.search_bar

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.visible
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SearchBarDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

import dev.ralvotra.mosaic.client.extensions.textOrNull
import dev.ralvotra.mosaic.client.ui.modifiers.handPointer
import dev.ralvotra.mosaic.client.ui.modifiers.styledWith
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.renderer.TileRenderer
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.renderer.TileRenderingScope
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTriggers
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.search.SearchBarTileSchema

/**
 * Stateless singleton, so every per-tile value comes from the schema or from the
 * TileRenderingScope receiver.
 */
object SearchBarTileRenderer : TileRenderer<SearchBarTileSchema> {
    @Composable
    override fun TileRenderingScope.Render(tileSchema: SearchBarTileSchema) {
        // Visibility and style from the schema go on the outer modifier; SearchBar then adds its
        // fixed height on top of them.
        val styledModifier = Modifier
            .visible(tileSchema.isVisible)
            .styledWith(tileSchema.style)

        SearchBar(
            modifier = styledModifier,
            query = tileSchema.query,
            onQueryChange = remember(this) {
                {
                    // Each edit is sent twice, once as a trigger carrying the new text and once as
                    // a dispatched tile event, so both kinds of listener see every keystroke.
                    triggerEvent(EventTriggers.onQueryChanged(), it)
                    dispatchEvent(
                        SearchBarTileEvents.OnQueryChanged(it)
                    )
                }
            },
            onSearch = remember(this, tileSchema) {
                {
                    // Sends tileSchema.query and ignores the lambda's argument; keying on
                    // tileSchema keeps this value current. SearchBar passes the same query, so
                    // both values match.
                    triggerEvent(EventTriggers.onSearch(), tileSchema.query)
                }
            },
            placeholder = tileSchema.placeholder.textOrNull(),
            leadingIcon = tileSchema.leadingIcon?.let { { RenderChild(it) } },
            // Clear button while a query is present, the schema's trailing icon otherwise
            trailingIcon = {
                Box(contentAlignment = Alignment.Center) {
                    // Both AnimatedVisibility blocks share one centered Box, so during a crossfade
                    // the clear button and the trailing icon overlap rather than sitting side by
                    // side.
                    AnimatedVisibility(
                        visible = tileSchema.query.isNotEmpty(),
                        enter = fadeIn(),
                        exit = fadeOut()
                    ) {
                        // Clearing does not edit the text itself. It fires onQueryCleared and then
                        // onQueryChanged with an empty string, so listeners that only watch query
                        // changes also see the reset. The field empties once the schema's query
                        // becomes empty.
                        IconButton(
                            onClick = {
                                triggerEvent(EventTriggers.onQueryCleared())
                                triggerEvent(EventTriggers.onQueryChanged(), "")
                                dispatchEvent(
                                    SearchBarTileEvents.OnQueryCleared
                                )
                            },
                            modifier = Modifier.handPointer()
                        ) {
                            // Drawn at 18dp, so inside the IconButton's touch target the glyph
                            // stays smaller than a default icon.
                            Icon(
                                imageVector = Icons.Rounded.Close,
                                contentDescription = "Clear",
                                modifier = Modifier.size(18.dp)
                            )
                        }
                    }

                    // When the query is empty and the schema has no trailing icon, this block
                    // shows nothing. The trailingIcon lambda itself is never null, so the
                    // decoration always reserves a trailing slot.
                    AnimatedVisibility(
                        visible = tileSchema.query.isEmpty(),
                        enter = fadeIn(),
                        exit = fadeOut()
                    ) {
                        tileSchema.trailingIcon?.let {
                            RenderChild(it)
                        }
                    }
                }
            }
        )
    }

    /**
     * Draws its own container with Surface and uses BasicTextField with a decoration box. isError
     * is always false, and shape, color and contentColor default to theme values.
     */
    @Composable
    private fun SearchBar(
        modifier: Modifier = Modifier,
        query: String,
        onQueryChange: (String) -> Unit,
        onSearch: ((String) -> Unit)? = null,
        placeholder: @Composable (() -> Unit)? = null,
        leadingIcon: @Composable (() -> Unit)? = null,
        trailingIcon: @Composable (() -> Unit)? = null,
        enabled: Boolean = true,
        interactionSource: MutableInteractionSource? = null,
        shape: Shape = MaterialTheme.shapes.extraLarge,
        color: Color = MaterialTheme.colorScheme.surfaceContainerHigh,
        contentColor: Color = contentColorFor(MaterialTheme.colorScheme.surfaceContainerHigh),
    ) {

        // The height is fixed at 56dp with no elevation. Because this Surface paints the
        // background, the decoration box below gets an empty container.
        Surface(
            modifier = modifier.height(56.0.dp),
            shape = shape,
            color = color,
            contentColor = contentColor,
            tonalElevation = 0.0.dp,
            shadowElevation = 0.0.dp
        ) {
            // When no source is passed in, one instance is remembered. It is shared by the text
            // field and the decoration box, so focus changes feed both the text colour and the
            // decoration colours.
            val interactionSource = interactionSource ?: remember { MutableInteractionSource() }
            val isFocused by interactionSource.collectIsFocusedAsState()

            val focusRequester = remember { FocusRequester() }

            val colors = SearchBarDefaults.inputFieldColors()
            // An explicitly set LocalTextStyle colour wins. Otherwise the input field colour for
            // the current enabled and focused state is used.
            val textColor = LocalTextStyle.current.color.takeOrElse {
                colors.textColor(enabled, isError = false, isFocused)
            }

            // Fills the Surface and stays single-line. The keyboard shows a Search action instead
            // of inserting newlines.
            BasicTextField(
                value = query,
                onValueChange = onQueryChange,
                modifier = Modifier
                    .fillMaxSize()
                    .focusRequester(focusRequester),
                enabled = enabled,
                textStyle = LocalTextStyle.current.merge(TextStyle(color = textColor)),
                cursorBrush = SolidColor(colors.cursorColor(isError = false)),
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                keyboardActions = remember(onSearch, query) {
                    // Keyed on onSearch and query, so the IME Search action sends the text shown
                    // now rather than the text captured on first composition. When onSearch is
                    // null, the action does nothing.
                    KeyboardActions(
                        onSearch = {
                            onSearch?.invoke(query)
                        }
                    )
                },
                singleLine = true,
                interactionSource = interactionSource,
                decorationBox = { innerTextField ->
                    TextFieldDefaults.DecorationBox(
                        value = query,
                        innerTextField = innerTextField,
                        enabled = enabled,
                        singleLine = true,
                        visualTransformation = VisualTransformation.None,
                        interactionSource = interactionSource,
                        isError = false,
                        placeholder = placeholder,
                        leadingIcon = leadingIcon?.let {
                            {
                                // Shifts the leading icon 4dp to the right, toward the text.
                                Box(Modifier.offset(x = 4.dp), contentAlignment = Alignment.TopStart) {
                                    leadingIcon()
                                }
                            }
                        },
                        trailingIcon = trailingIcon?.let {
                            {
                                // Mirrors the leading icon by shifting the trailing icon 4dp to
                                // the left, also toward the text.
                                Box(Modifier.offset(x = (-4).dp), contentAlignment = Alignment.TopStart) {
                                    trailingIcon()
                                }
                            }
                        },
                        shape = SearchBarDefaults.inputFieldShape,
                        colors = colors,
                        contentPadding = TextFieldDefaults.contentPaddingWithoutLabel(),
                        container = {}
                    )
                }
            )
        }
    }
}
