/*
 * Turns a hex colour string into a Compose Color.
 */
package dev.ralvotra.mosaic.client.extensions

import androidx.compose.ui.graphics.Color

/**
 * Reads a theme colour written as hex, "#RRGGBB" (opaque) or "#AARRGGBB"; the "#" may be left
 * out. Anything else throws [IllegalArgumentException].
 */
fun String.toColor(): Color {
    val hex = removePrefix("#")
    val value = hex.takeIf { it.length == 6 || it.length == 8 }?.toLongOrNull(16)
        ?: throw IllegalArgumentException("'$this' is not a colour: use #RRGGBB or #AARRGGBB")
    // Six digits carry no alpha, so 0xFF is ORed into the top byte: "#336699" becomes 0xFF336699,
    // fully opaque.
    return if (hex.length == 6) Color(0xFF000000 or value) else Color(value)
}
