package dev.ralvotra.mosaic.client.ui.modifiers

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerIcon
import androidx.compose.ui.input.pointer.pointerHoverIcon

/**
 * Adds what [block] builds on this modifier only when [condition] holds. Inline, so the block may
 * call composables when the caller is one.
 */
inline fun Modifier.thenIf(condition: Boolean, block: Modifier.() -> Modifier): Modifier =
    if (condition) block() else this

/** Adds what [block] builds from [value] only when [value] is not null. */
inline fun <T> Modifier.thenIfNotNull(value: T?, block: Modifier.(T) -> Modifier): Modifier =
    if (value != null) block(value) else this

/** Shows the hand pointer while the mouse is over the element. */
fun Modifier.handPointer(): Modifier = pointerHoverIcon(PointerIcon.Hand)
