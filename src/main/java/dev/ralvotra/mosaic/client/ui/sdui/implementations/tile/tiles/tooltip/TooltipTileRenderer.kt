/*
 * Draws a tooltip tile with Material 3: the child tiles form the anchor inside a TooltipBox, and a
 * PlainTooltip shows the schema text next to them. Position, spacing, caret, width, shape and
 * colors come from the schema, and each optional one falls back to the TooltipDefaults value. The
 * tooltip state is remembered, so whether the tooltip is open survives recomposition.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.tooltip

import androidx.compose.foundation.layout.visible
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipAnchorPosition
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import dev.ralvotra.mosaic.client.extensions.toComposeColor
import dev.ralvotra.mosaic.client.extensions.toShape
import dev.ralvotra.mosaic.client.ui.modifiers.styledWith
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.renderer.TileRenderer
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.renderer.TileRenderingScope
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.tooltip.TooltipTileSchema

@OptIn(ExperimentalMaterial3Api::class)
internal object TooltipTileRenderer : TileRenderer<TooltipTileSchema> {

    @Composable
    override fun TileRenderingScope.Render(
        tileSchema: TooltipTileSchema
    ) {
        val tooltipState = rememberTooltipState()

        // Two calls are needed because spacing is passed only when the schema sets one; when it is
        // null, the library's default gap applies. For example, a spacing of 8 becomes 8.dp.
        val positionProvider = if (tileSchema.spacing != null) {
            TooltipDefaults.rememberTooltipPositionProvider(
                positioning = toTooltipAnchorPosition(tileSchema.position),
                spacingBetweenTooltipAndAnchor = tileSchema.spacing.dp
            )
        } else {
            TooltipDefaults.rememberTooltipPositionProvider(
                positioning = toTooltipAnchorPosition(tileSchema.position)
            )
        }

        // These modifiers go on the TooltipBox, so they act on the anchor area rather than on the
        // tooltip popup.
        val modifier = Modifier
            .visible(tileSchema.isVisible)
            .styledWith(tileSchema.style)

        TooltipBox(
            positionProvider = positionProvider,
            tooltip = {
                PlainTooltip(
                    caretShape = if (tileSchema.showCaret) TooltipDefaults.caretShape() else null,
                    maxWidth = tileSchema.maxWidth?.dp ?: TooltipDefaults.plainTooltipMaxWidth,
                    shape = tileSchema.shape?.toShape() ?: TooltipDefaults.plainTooltipContainerShape,
                    contentColor = tileSchema.contentColor?.toComposeColor() ?: TooltipDefaults.plainTooltipContentColor,
                    containerColor = tileSchema.containerColor?.toComposeColor() ?: TooltipDefaults.plainTooltipContainerColor
                ) {
                    Text(tileSchema.text)
                }
            },
            state = tooltipState,
            modifier = modifier,
        ) {
            // The child tiles are the anchor content that the tooltip attaches to.
            RenderChildren(tileSchema.tiles)
        }
    }

    /**
     * Maps each schema position one to one onto the Material anchor position. The when covers
     * every enum value, so adding a Position requires a new branch here.
     */
    private fun toTooltipAnchorPosition(
        position: TooltipTileSchema.Position
    ): TooltipAnchorPosition {
        return when (position) {
            TooltipTileSchema.Position.ABOVE -> TooltipAnchorPosition.Above
            TooltipTileSchema.Position.BELOW -> TooltipAnchorPosition.Below
            TooltipTileSchema.Position.LEFT -> TooltipAnchorPosition.Left
            TooltipTileSchema.Position.RIGHT -> TooltipAnchorPosition.Right
            TooltipTileSchema.Position.START -> TooltipAnchorPosition.Start
            TooltipTileSchema.Position.END -> TooltipAnchorPosition.End
        }
    }

}
