/*
 * Draws a simple text tile as one Material 3 Text composable, translating each optional schema
 * field into the matching Text parameter. Null fields fall back to Text's own defaults or to the
 * ambient text style, so only fields the schema sets change the result.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.text.simple_text

import androidx.compose.foundation.layout.visible
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import dev.ralvotra.mosaic.client.extensions.toComposeColor
import dev.ralvotra.mosaic.client.extensions.toTextAutoSize
import dev.ralvotra.mosaic.client.extensions.toFontFamily
import dev.ralvotra.mosaic.client.extensions.toFontStyle
import dev.ralvotra.mosaic.client.extensions.toFontWeight
import dev.ralvotra.mosaic.client.extensions.toTextAlign
import dev.ralvotra.mosaic.client.extensions.toTextDecoration
import dev.ralvotra.mosaic.client.extensions.toTextOverflow
import dev.ralvotra.mosaic.client.extensions.toTextStyle
import dev.ralvotra.mosaic.client.ui.modifiers.styledWith
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.renderer.TileRenderer
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.renderer.TileRenderingScope
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.text.SimpleTextTileSchema

object SimpleTextTileRenderer : TileRenderer<SimpleTextTileSchema> {
    @Composable
    override fun TileRenderingScope.Render(tileSchema: SimpleTextTileSchema) {
        // Modifier order matters: the visibility modifier comes first in the chain, ahead of
        // whatever styledWith adds for the schema style.
        val modifier = Modifier.visible(tileSchema.isVisible).styledWith(tileSchema.style)

        val text = tileSchema.text
        // Color.Unspecified makes Text take its colour from the style, and failing that from the
        // local content colour.
        val color = tileSchema.color?.toComposeColor() ?: Color.Unspecified
        val autoSize = tileSchema.autoSize?.toTextAutoSize()
        // Numeric sizes are read as sp, so a fontSize of 16 becomes 16.sp; TextUnit.Unspecified
        // keeps the style's value, and the same applies to letterSpacing and lineHeight.
        val fontSize = tileSchema.fontSize?.sp ?: TextUnit.Unspecified
        val fontStyle = tileSchema.fontStyle?.toFontStyle()
        val fontWeight = tileSchema.fontWeight?.toFontWeight()
        val fontFamily = tileSchema.fontFamily?.toFontFamily()
        val letterSpacing = tileSchema.letterSpacing?.sp ?: TextUnit.Unspecified
        val textDecoration = tileSchema.textDecoration?.toTextDecoration()
        val textAlign = tileSchema.textAlign?.toTextAlign()
        val lineHeight = tileSchema.lineHeight?.sp ?: TextUnit.Unspecified
        // Clip here, and true, Int.MAX_VALUE and 1 below, match Text's own defaults, so omitted
        // fields leave overflow, wrapping and line limits unchanged.
        val overflow = tileSchema.overflow?.toTextOverflow() ?: TextOverflow.Clip
        val softWrap = tileSchema.softWrap ?: true
        // Text requires 1 ≤ minLines ≤ maxLines, so a schema giving minLines 3 with maxLines 2
        // fails when rendered rather than being adjusted.
        val maxLines = tileSchema.maxLines ?: Int.MAX_VALUE
        val minLines = tileSchema.minLines ?: 1
        // LocalTextStyle.current is the ambient style Text reads by default; the explicit
        // parameters above still override the matching fields of whichever style is chosen.
        val textStyle = tileSchema.typography?.toTextStyle() ?: LocalTextStyle.current

        Text(
            text = text,
            modifier = modifier,
            color = color,
            autoSize = autoSize,
            fontSize = fontSize,
            fontStyle = fontStyle,
            fontWeight = fontWeight,
            fontFamily = fontFamily,
            letterSpacing = letterSpacing,
            textDecoration = textDecoration,
            textAlign = textAlign,
            lineHeight = lineHeight,
            overflow = overflow,
            softWrap = softWrap,
            maxLines = maxLines,
            minLines = minLines,
            style = textStyle
        )
    }
}
