/*
 * Turns a tile's StyleSchema into a Compose Modifier chain. styledWith reads the enclosing layout
 * scopes from composition locals and converts shape, colour and insets once. It then folds each
 * optional property in with thenIfNotNull, so unset ones add nothing. The private helpers apply
 * scope-only modifiers by entering the scope with with(...). When the scope is absent they return
 * the receiver unchanged, or a plain fill for sizes.
 */
package dev.ralvotra.mosaic.client.ui.modifiers

import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FlexBoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.unit.dp
import dev.ralvotra.mosaic.client.extensions.toAlignment
import dev.ralvotra.mosaic.client.extensions.toComposeColor
import dev.ralvotra.mosaic.client.extensions.toComposeWindowInsets
import dev.ralvotra.mosaic.client.extensions.toShape
import dev.ralvotra.mosaic.client.ui.sdui.foundation.local_providers.LocalColumnScope
import dev.ralvotra.mosaic.client.ui.sdui.foundation.local_providers.LocalFlexBoxScope
import dev.ralvotra.mosaic.client.ui.sdui.foundation.local_providers.LocalFlowRowScope
import dev.ralvotra.mosaic.client.ui.sdui.foundation.local_providers.LocalLazyItemScope
import dev.ralvotra.mosaic.client.ui.sdui.foundation.local_providers.LocalRowScope
import dev.ralvotra.mosaic.core.data.schemas.tile.placement.AlignmentSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.style.SizeSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.style.StyleSchema

/**
 * Applies a tile's [style] and makes it clickable when [onClick] or [onLongPress] is given.
 *
 * Weight and alignment need the parent's scope, read from the Local*Scope providers: weight works
 * in a row, column or flow row (in a flex box it is the grow factor), the horizontal alignment in a
 * column and the vertical one in a row; elsewhere they do nothing. A fill size inside a lazy list
 * fills the list. From the outside in: size, clip to the shape, background, click, window insets,
 * padding.
 */
@Composable
fun Modifier.styledWith(
    style: StyleSchema?,
    onClick: (() -> Unit)? = null,
    onLongPress: (() -> Unit)? = null
): Modifier {
    // Built before the null-style check so an unstyled tile is still clickable. combinedClickable
    // needs an onClick, so a tile with only a long press gets an empty one: a tap shows press
    // feedback but runs nothing.
    val clickable = if (onClick != null || onLongPress != null) {
        Modifier.combinedClickable(onClick = onClick ?: {}, onLongClick = onLongPress)
    } else {
        Modifier
    }
    if (style == null) return this.then(clickable)

    val columnScope = LocalColumnScope.current
    // A flow row's scope is also a RowScope, so it stands in for a missing row scope; a plain
    // row's scope is used when both are provided.
    val rowScope = LocalRowScope.current ?: LocalFlowRowScope.current
    val flexBoxScope = LocalFlexBoxScope.current
    val lazyItemScope = LocalLazyItemScope.current
    val shape = style.shape?.toShape()
    // A colour that is Unspecified is skipped below just like null. The background takes the clip
    // shape, or a rectangle when there is none.
    val backgroundColor = style.backgroundColor?.toComposeColor()
    val insets = style.windowInsets?.toComposeWindowInsets()

    // Size comes before clip and background, so the coloured, clipped area is the whole sized box.
    // Clickable after them keeps its press feedback inside the clip, and insets and padding come
    // last so they shrink only the content. E.g. width 100 and padding 8 on each side give a 100
    // dp clickable background around 84 dp of content.
    return this
        .thenIfNotNull(style.weight) { weightIn(it, rowScope, columnScope, flexBoxScope) }
        .thenIfNotNull(style.horizontalAlignment) { alignIn(it, columnScope) }
        .thenIfNotNull(style.verticalAlignment) { alignIn(it, rowScope) }
        .thenIfNotNull(style.width) { width(it, lazyItemScope) }
        .thenIfNotNull(style.height) { height(it, lazyItemScope) }
        .thenIfNotNull(shape) { clip(it) }
        .thenIfNotNull(backgroundColor?.takeIf { it.isSpecified }) { background(it, shape ?: RectangleShape) }
        .then(clickable)
        .thenIfNotNull(insets) { windowInsetsPadding(it) }
        .thenIfNotNull(style.padding) {
            padding(start = it.start.dp, top = it.top.dp, end = it.end.dp, bottom = it.bottom.dp)
        }
}

/**
 * The providers can't tell which scope is the nearest (a column inside a row still sees the row's
 * scope), so the weight goes through every one present: a row's and a column's write the same
 * weight, and each parent ignores what isn't meant for it.
 */
private fun Modifier.weightIn(weight: Float, row: RowScope?, column: ColumnScope?, flexBox: FlexBoxScope?): Modifier {
    // E.g. weight 2 next to a sibling of weight 1 in a Row gives this tile two thirds of the width
    // left after the unweighted siblings.
    val rowOrColumn = when {
        row != null -> with(row) { this@weightIn.weight(weight) }
        column != null -> with(column) { this@weightIn.weight(weight) }
        else -> this
    }
    return if (flexBox != null) with(flexBox) { rowOrColumn.flex { grow(weight) } } else rowOrColumn
}

private fun Modifier.alignIn(alignment: AlignmentSchema.Horizontal, column: ColumnScope?): Modifier =
    if (column != null) with(column) { this@alignIn.align(alignment.toAlignment()) } else this

private fun Modifier.alignIn(alignment: AlignmentSchema.Vertical, row: RowScope?): Modifier =
    if (row != null) with(row) { this@alignIn.align(alignment.toAlignment()) } else this

/**
 * fillParentMaxWidth measures against the lazy list's viewport, not the item's own constraints,
 * which are unbounded along the scroll. E.g. fraction 0.5 in a 360 dp wide list gives 180 dp.
 */
private fun Modifier.width(size: SizeSchema, lazyItemScope: LazyItemScope?): Modifier = when (size) {
    is SizeSchema.Fixed -> width(size.value.dp)
    is SizeSchema.Fill -> if (lazyItemScope != null) {
        with(lazyItemScope) { this@width.fillParentMaxWidth(size.fraction) }
    } else {
        fillMaxWidth(size.fraction)
    }
    // Lets the content take its own width even when the parent sets a larger minimum.
    SizeSchema.Wrap -> wrapContentWidth()
}

private fun Modifier.height(size: SizeSchema, lazyItemScope: LazyItemScope?): Modifier = when (size) {
    is SizeSchema.Fixed -> height(size.value.dp)
    is SizeSchema.Fill -> if (lazyItemScope != null) {
        with(lazyItemScope) { this@height.fillParentMaxHeight(size.fraction) }
    } else {
        fillMaxHeight(size.fraction)
    }
    SizeSchema.Wrap -> wrapContentHeight()
}
