/*
 * Draws an icon button tile with Material 3, picking one of four button styles from the schema's
 * button type. Every branch gets the same modifier, click handler and enabled state, and shows a
 * small spinner in place of the icon while the tile is loading. Clicks are not handled here but
 * forwarded to the rendering scope as an onClick event trigger.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.buttons.icon_button

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.visible
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.FilledTonalIconButton
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.OutlinedIconButton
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
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.buttons.IconButtonTileSchema

object IconButtonTileRenderer : TileRenderer<IconButtonTileSchema> {
	@Composable
	override fun TileRenderingScope.Render(tileSchema: IconButtonTileSchema) {
		// Visibility comes from isVisible and the look from the schema's style, and both are
		// rebuilt on every recomposition.
		val modifier = Modifier.visible(tileSchema.isVisible).styledWith(tileSchema.style)
		// Keyed on the rendering scope, so the same callback instance is reused across
		// recompositions until the scope object changes.
		val onClick = remember(this) { { triggerEvent(EventTriggers.onClick()) } }
		// A loading button cannot be clicked
		val enabled = tileSchema.enabled && !tileSchema.loading

		// The four branches differ only in which button composable they call, so a change to the
		// loading or icon content must be repeated in each.
		when (tileSchema.buttonType) {
			IconButtonTileSchema.Type.DEFAULT -> IconButton(
				onClick = onClick,
				modifier = modifier,
				enabled = enabled,
				content = {
					if(tileSchema.loading) {
						// Sized 24 dp with a 2 dp round stroke, and coloured from
						// LocalContentColor; because enabled is false while loading, this is the
						// colour the button gives disabled content.
						CircularProgressIndicator(
							modifier = Modifier.size(24.dp),
							color = LocalContentColor.current,
							strokeWidth = 2.dp,
							strokeCap = StrokeCap.Round,
						)
					} else Icon(icon = tileSchema.icon)
				}
			)
			IconButtonTileSchema.Type.FILLED -> FilledIconButton(
				onClick = onClick,
				modifier = modifier,
				enabled = enabled,
				content = {
					if(tileSchema.loading) {
						CircularProgressIndicator(
							modifier = Modifier.size(24.dp),
							color = LocalContentColor.current,
							strokeWidth = 2.dp,
							strokeCap = StrokeCap.Round,
						)
					} else Icon(icon = tileSchema.icon)
				}
			)
			IconButtonTileSchema.Type.FILLED_TONAL -> FilledTonalIconButton(
				onClick = onClick,
				modifier = modifier,
				enabled = enabled,
				content = {
					if(tileSchema.loading) {
						CircularProgressIndicator(
							modifier = Modifier.size(24.dp),
							color = LocalContentColor.current,
							strokeWidth = 2.dp,
							strokeCap = StrokeCap.Round,
						)
					} else Icon(icon = tileSchema.icon)
				}
			)
			IconButtonTileSchema.Type.OUTLINED -> OutlinedIconButton(
				onClick = onClick,
				modifier = modifier,
				enabled = enabled,
				content = {
					if(tileSchema.loading) {
						CircularProgressIndicator(
							modifier = Modifier.size(24.dp),
							color = LocalContentColor.current,
							strokeWidth = 2.dp,
							strokeCap = StrokeCap.Round,
						)
					} else Icon(icon = tileSchema.icon)
				}
			)
		}
	}
}
