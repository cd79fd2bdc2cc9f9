/*
 * Draws a Material Symbols icon as a single Text whose string is the icon name, shown in one of
 * six font families from LocalMaterialSymbolFonts chosen by fill and style. Size and tint fall
 * back to the current text style's font size and the content color. When a content description is
 * given, semantics expose the text as an image with that description.
 */
package dev.ralvotra.mosaic.client.ui.composables.material_symbols

import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp

import dev.ralvotra.mosaic.client.ui.modifiers.thenIfNotNull

@Composable
fun MaterialSymbol(
    iconName: String,
    modifier: Modifier = Modifier,
    filled: Boolean = false,
    style: MaterialSymbolStyle? = null,
    size: Dp? = null,
    tint: Color? = null,
    contentDescription: String? = null
) {
    val fonts = LocalMaterialSymbolFonts.current

    // A null style takes the same branch as OUTLINED, so filled = true with style = null uses
    // outlinedFilled.
    val fontFamily = when {
        filled -> when (style) {
            MaterialSymbolStyle.SHARP -> fonts.sharpFilled
            MaterialSymbolStyle.ROUNDED -> fonts.roundedFilled
            else -> fonts.outlinedFilled
        }

        else -> when (style) {
            MaterialSymbolStyle.SHARP -> fonts.sharp
            MaterialSymbolStyle.ROUNDED -> fonts.rounded
            else -> fonts.outlined
        }
    }

    val density = LocalDensity.current
    val textStyle = LocalTextStyle.current
    // Converting Dp through the current density divides out the font scale, so the glyph renders
    // at the requested dp size even when the user enlarges text.
    val fontSize = size?.let { with(density) { it.toSp() } } ?: textStyle.fontSize
    val color = tint ?: LocalContentColor.current

    // The line height equals the font size so the line holds no extra spacing, and the semantics
    // lambda is remembered per description.
    Text(
        text = iconName,
        modifier = modifier.thenIfNotNull(contentDescription) { description ->
            semantics(
                properties = remember<SemanticsPropertyReceiver.() -> Unit>(description) {
                    {
                        this.contentDescription = description
                        role = Role.Image
                    }
                }
            )
        },
        color = color,
        fontSize = fontSize,
        lineHeight = fontSize,
        fontFamily = fontFamily,
    )
}
