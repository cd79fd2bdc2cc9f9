/*
 * Draws a button tile with Material 3 Compose buttons. Render first builds one shared modifier,
 * content lambda, click handler, enabled flag and shape from the schema. It then hands all of them
 * to the button variant picked by buttonType, so the five variants differ only in which composable
 * is called. While loading, the content shows a spinner in place of the text and icon, and the
 * button is disabled.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.buttons.button

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.visible
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ElevatedButton
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp
import dev.ralvotra.mosaic.client.ui.composables.icon.Icon
import dev.ralvotra.mosaic.client.ui.modifiers.styledWith
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.renderer.TileRenderer
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.renderer.TileRenderingScope
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTriggers
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.buttons.ButtonTileSchema

object ButtonTileRenderer : TileRenderer<ButtonTileSchema> {
    @Composable
    override fun TileRenderingScope.Render(
        tileSchema: ButtonTileSchema,
    ) {
        // Built once and given to whichever variant is chosen below, so visibility and schema
        // style apply the same way to every button type.
        val modifier = Modifier
            .visible(tileSchema.isVisible)
            .styledWith(style = tileSchema.style)

        val content: @Composable RowScope.() -> Unit = {
            if (tileSchema.loading) {
                // Replaces both text and icon while loading, and uses LocalContentColor, which the
                // enclosing button provides, so the spinner follows that variant's content color.
                CircularProgressIndicator(
                    modifier = Modifier.size(24.dp),
                    color = LocalContentColor.current,
                    strokeWidth = 2.dp,
                    strokeCap = StrokeCap.Round
                )
            } else {
                when (tileSchema.iconPosition) {
                    ButtonTileSchema.IconPosition.START -> {
                        // The icon and its 8dp gap are emitted only when icon is non-null, so a
                        // text-only button has no stray spacing, and the END branch mirrors this
                        // order.
                        tileSchema.icon?.let { icon ->
                            Icon(
                                icon = icon
                            )
                            Spacer(modifier = Modifier.width(8.dp))
                        }
                        Text(text = tileSchema.text)
                    }
                    ButtonTileSchema.IconPosition.END -> {
                        Text(text = tileSchema.text)
                        tileSchema.icon?.let { icon ->
                            Spacer(modifier = Modifier.width(8.dp))
                            Icon(
                                icon = icon
                            )
                        }
                    }
                }
            }
        }

        // Keyed on the rendering scope, so the same lambda is kept across recompositions until the
        // scope changes, and each click sends an onClick trigger through triggerEvent.
        val onClick = remember(this) {
            { triggerEvent(EventTriggers.onClick()) }
        }

        // A loading button cannot be clicked even when it is enabled: enabled = true with loading
        // = true gives false.
        val isEnabled = tileSchema.enabled && !tileSchema.loading

        // SQUARE uses the theme's medium shape and ROUNDED a fully rounded CircleShape, and
        // because this when is used as an expression it must cover every Shape value.
        val cornerShape: CornerBasedShape = when (tileSchema.shape) {
            ButtonTileSchema.Shape.SQUARE -> MaterialTheme.shapes.medium
            ButtonTileSchema.Shape.ROUNDED -> CircleShape
        }

        // All five branches pass identical arguments and differ only in the Material composable,
        // so for example OUTLINED draws an OutlinedButton.
        when (tileSchema.buttonType) {
            ButtonTileSchema.Type.FILLED -> Button(
                onClick = onClick,
                modifier = modifier,
                enabled = isEnabled,
                shape = cornerShape,
                content = content,
            )
            ButtonTileSchema.Type.ELEVATED -> ElevatedButton(
                onClick = onClick,
                modifier = modifier,
                enabled = isEnabled,
                shape = cornerShape,
                content = content,
            )
            ButtonTileSchema.Type.FILLED_TONAL -> FilledTonalButton(
                onClick = onClick,
                modifier = modifier,
                enabled = isEnabled,
                shape = cornerShape,
                content = content,
            )
            ButtonTileSchema.Type.OUTLINED -> OutlinedButton(
                onClick = onClick,
                modifier = modifier,
                enabled = isEnabled,
                shape = cornerShape,
                content = content,
            )
            ButtonTileSchema.Type.TEXT -> TextButton(
                onClick = onClick,
                modifier = modifier,
                enabled = isEnabled,
                shape = cornerShape,
                content = content,
            )
        }
    }
}
