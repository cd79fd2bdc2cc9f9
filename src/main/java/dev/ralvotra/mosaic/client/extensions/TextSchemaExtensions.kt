/*
 * Converts the schema's text style settings into the Compose types that text composables take.
 * Each function is an exhaustive when over its schema type with no else branch, so a new schema
 * constant stops compilation here until it gets a mapping. toTextStyle and toFontFamily read
 * composition state, the theme and font resources, so they run only inside composables. The others
 * are plain functions callable from anywhere. toFontFamily builds a new FontFamily object on every
 * call.
 */
package dev.ralvotra.mosaic.client.extensions

import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import dev.ralvotra.mosaic.client.generated.resources.Res
import dev.ralvotra.mosaic.client.generated.resources.jost
import dev.ralvotra.mosaic.client.generated.resources.jostItalic
import dev.ralvotra.mosaic.core.data.schemas.tile.style.FontFamilySchema
import dev.ralvotra.mosaic.core.data.schemas.tile.style.FontStyleSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.style.FontWeightSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.style.TextAlignSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.style.TextAutoSizeSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.style.TextDecorationSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.style.TextOverflowSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.style.TypographySchema
import org.jetbrains.compose.resources.Font

/** The matching style of the current theme's typography. */
@Composable
fun TypographySchema.toTextStyle(): TextStyle {
    // Read on each call, so the result is whatever typography the nearest MaterialTheme provides
    // at this point. It is returned as is, with nothing merged into it.
    val typography = MaterialTheme.typography
    return when (this) {
        TypographySchema.DISPLAY_LARGE -> typography.displayLarge
        TypographySchema.DISPLAY_MEDIUM -> typography.displayMedium
        TypographySchema.DISPLAY_SMALL -> typography.displaySmall
        TypographySchema.HEADLINE_LARGE -> typography.headlineLarge
        TypographySchema.HEADLINE_MEDIUM -> typography.headlineMedium
        TypographySchema.HEADLINE_SMALL -> typography.headlineSmall
        TypographySchema.TITLE_LARGE -> typography.titleLarge
        TypographySchema.TITLE_MEDIUM -> typography.titleMedium
        TypographySchema.TITLE_SMALL -> typography.titleSmall
        TypographySchema.BODY_LARGE -> typography.bodyLarge
        TypographySchema.BODY_MEDIUM -> typography.bodyMedium
        TypographySchema.BODY_SMALL -> typography.bodySmall
        TypographySchema.LABEL_LARGE -> typography.labelLarge
        TypographySchema.LABEL_MEDIUM -> typography.labelMedium
        TypographySchema.LABEL_SMALL -> typography.labelSmall
    }
}

/**
 * Step-based auto size chooses the largest candidate size that fits, with the candidates running
 * from minFontSize to maxFontSize in steps of stepSize; e.g. min 12, max 20, step 2 gives 12, 14,
 * 16, 18 and 20 sp. All three schema numbers are read as sp.
 */
fun TextAutoSizeSchema.toTextAutoSize(): TextAutoSize =
    TextAutoSize.StepBased(minFontSize = minFontSize.sp, maxFontSize = maxFontSize.sp, stepSize = stepSize.sp)

/**
 * Jost is one family of the two shipped faces, so an italic font style picks the italic file.
 * Composable, because the font files are resources.
 */
@Composable
fun FontFamilySchema.toFontFamily(): FontFamily = when (this) {
    // Leaves the typeface to the platform default, so only the text style's weight and style shape
    // it.
    FontFamilySchema.DEFAULT -> FontFamily.Default
    // Both faces are registered at Normal weight only. Compose's font matching picks between them
    // by the requested FontStyle, and other weights are matched to these two faces.
    FontFamilySchema.JOST -> FontFamily(
        Font(Res.font.jost, FontWeight.Normal, FontStyle.Normal),
        Font(Res.font.jostItalic, FontWeight.Normal, FontStyle.Italic)
    )
}

fun FontStyleSchema.toFontStyle(): FontStyle = when (this) {
    FontStyleSchema.NORMAL -> FontStyle.Normal
    FontStyleSchema.ITALIC -> FontStyle.Italic
}

fun FontWeightSchema.toFontWeight(): FontWeight = when (this) {
    FontWeightSchema.THIN -> FontWeight.Thin
    FontWeightSchema.EXTRA_LIGHT -> FontWeight.ExtraLight
    FontWeightSchema.LIGHT -> FontWeight.Light
    FontWeightSchema.NORMAL -> FontWeight.Normal
    FontWeightSchema.MEDIUM -> FontWeight.Medium
    FontWeightSchema.SEMI_BOLD -> FontWeight.SemiBold
    FontWeightSchema.BOLD -> FontWeight.Bold
    FontWeightSchema.EXTRA_BOLD -> FontWeight.ExtraBold
    FontWeightSchema.BLACK -> FontWeight.Black
}

/**
 * START and END follow the layout direction, so in right-to-left text START is the right edge;
 * LEFT and RIGHT stay fixed to the screen.
 */
fun TextAlignSchema.toTextAlign(): TextAlign = when (this) {
    TextAlignSchema.START -> TextAlign.Start
    TextAlignSchema.CENTER -> TextAlign.Center
    TextAlignSchema.END -> TextAlign.End
    TextAlignSchema.LEFT -> TextAlign.Left
    TextAlignSchema.RIGHT -> TextAlign.Right
    TextAlignSchema.JUSTIFY -> TextAlign.Justify
}

/**
 * NONE is an explicit value, so when merged into a style that carries an underline it removes the
 * underline rather than leaving it.
 */
fun TextDecorationSchema.toTextDecoration(): TextDecoration = when (this) {
    TextDecorationSchema.NONE -> TextDecoration.None
    TextDecorationSchema.UNDERLINE -> TextDecoration.Underline
    TextDecorationSchema.LINE_THROUGH -> TextDecoration.LineThrough
}

fun TextOverflowSchema.toTextOverflow(): TextOverflow = when (this) {
    TextOverflowSchema.CLIP -> TextOverflow.Clip
    TextOverflowSchema.ELLIPSIS -> TextOverflow.Ellipsis
    TextOverflowSchema.START_ELLIPSIS -> TextOverflow.StartEllipsis
    TextOverflowSchema.MIDDLE_ELLIPSIS -> TextOverflow.MiddleEllipsis
    TextOverflowSchema.VISIBLE -> TextOverflow.Visible
}
