/*
 * Wraps the desktop foundation scrollbar API under the client's own names. Each call is delegated
 * with its arguments renamed or reordered, and no behaviour of its own is added.
 */
package dev.ralvotra.mosaic.client.ui.composables.scrollbar

import androidx.compose.foundation.ScrollbarStyle
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.v2.ScrollbarAdapter
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** The desktop scrollbars of the lazy lists, over foundation's. */
@Composable
fun rememberScrollbarAdapter(state: LazyListState): ScrollbarAdapter =
    androidx.compose.foundation.rememberScrollbarAdapter(state)

/**
 * JvmName keeps this extension from clashing on the JVM with the top-level function above, since
 * both compile to a static method taking a LazyListState.
 */
@Composable
@JvmName("rememberScrollbarAdapterOf")
fun LazyListState.rememberScrollbarAdapter(): ScrollbarAdapter = rememberScrollbarAdapter(this)

/**
 * Foundation's default style, for use with the copy below.
 */
fun defaultScrollbarStyle(): ScrollbarStyle = androidx.compose.foundation.defaultScrollbarStyle()

/** The thumb's colour at rest ([thumbColor]) and under the pointer ([trackColor]); the desktop scrollbar draws no track. */
fun ScrollbarStyle.copy(thumbColor: Color, trackColor: Color): ScrollbarStyle =
    copy(unhoverColor = thumbColor, hoverColor = trackColor)

@Composable
fun VerticalScrollbar(adapter: ScrollbarAdapter, style: ScrollbarStyle, modifier: Modifier = Modifier) =
    androidx.compose.foundation.VerticalScrollbar(adapter, modifier, style = style)

@Composable
fun ScrollbarAdapter.HorizontalScrollbar(modifier: Modifier = Modifier, style: ScrollbarStyle) =
    androidx.compose.foundation.HorizontalScrollbar(this, modifier, style = style)
