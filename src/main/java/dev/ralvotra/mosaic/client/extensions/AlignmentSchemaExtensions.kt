/*
 * Converts the shared alignment schema values into Compose alignments, with one extension each for
 * vertical, horizontal and two-dimensional alignment. Each mapping is a when expression with no
 * else branch, so a new schema value breaks compilation until it gets a branch here.
 */
package dev.ralvotra.mosaic.client.extensions

import androidx.compose.ui.Alignment

import dev.ralvotra.mosaic.core.data.schemas.tile.placement.AlignmentSchema

// AlignmentSchema to Compose Alignment mappers

/** Maps a shared [AlignmentSchema.Vertical] to Compose's [Alignment.Vertical]. */
fun AlignmentSchema.Vertical.toAlignment(): Alignment.Vertical = when (this) {
    AlignmentSchema.Vertical.Top -> Alignment.Top
    // Maps to CenterVertically because Compose's plain Center is a two-dimensional Alignment, not
    // an Alignment.Vertical.
    AlignmentSchema.Vertical.Center -> Alignment.CenterVertically
    AlignmentSchema.Vertical.Bottom -> Alignment.Bottom
}

/** Maps a shared [AlignmentSchema.Horizontal] to Compose's [Alignment.Horizontal]. */
fun AlignmentSchema.Horizontal.toAlignment(): Alignment.Horizontal = when (this) {
    AlignmentSchema.Horizontal.Start -> Alignment.Start
    // Compose's Start and End follow layout direction, so Start sits on the right in right-to-left
    // layouts.
    AlignmentSchema.Horizontal.Center -> Alignment.CenterHorizontally
    AlignmentSchema.Horizontal.End -> Alignment.End
}

/** Maps a shared [AlignmentSchema.TwoDimensional] to Compose's [Alignment]. */
fun AlignmentSchema.TwoDimensional.toAlignment(): Alignment = when (this) {
    AlignmentSchema.TwoDimensional.TopStart -> Alignment.TopStart
    AlignmentSchema.TwoDimensional.TopCenter -> Alignment.TopCenter
    AlignmentSchema.TwoDimensional.TopEnd -> Alignment.TopEnd
    AlignmentSchema.TwoDimensional.CenterStart -> Alignment.CenterStart
    // Start and End in these two-dimensional values also follow layout direction.
    AlignmentSchema.TwoDimensional.Center -> Alignment.Center
    AlignmentSchema.TwoDimensional.CenterEnd -> Alignment.CenterEnd
    AlignmentSchema.TwoDimensional.BottomStart -> Alignment.BottomStart
    AlignmentSchema.TwoDimensional.BottomCenter -> Alignment.BottomCenter
    AlignmentSchema.TwoDimensional.BottomEnd -> Alignment.BottomEnd
}
