/*
 * Maps a schema screen transition to the Compose ContentTransform that animates one content
 * replacing another. Every branch pairs an enter with an exit using the same tween duration, so
 * both screens move together.
 */
package dev.ralvotra.mosaic.client.extensions

import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import dev.ralvotra.mosaic.core.data.schemas.tile.style.TransitionSchema

/**
 * A slide moves both screens by their full size the same way: for LEFT the new screen comes in
 * from the right edge while the old one leaves by the left edge.
 */
fun TransitionSchema.toContentTransform(): ContentTransform = when (this) {
    TransitionSchema.None -> EnterTransition.None togetherWith ExitTransition.None
    is TransitionSchema.Fade -> fadeIn(tween(durationMillis)) togetherWith fadeOut(tween(durationMillis))
    is TransitionSchema.Slide -> when (direction) {
        // The lambdas give the offset from the full width: { it } starts the new screen one width
        // to the right, and { -it } ends the old one one width to the left. E.g. in a 400 px wide
        // container the new screen moves from x 400 to 0 while the old one moves from 0 to -400.
        TransitionSchema.Direction.LEFT ->
            slideInHorizontally(tween(durationMillis)) { it } togetherWith
                slideOutHorizontally(tween(durationMillis)) { -it }
        TransitionSchema.Direction.RIGHT ->
            slideInHorizontally(tween(durationMillis)) { -it } togetherWith
                slideOutHorizontally(tween(durationMillis)) { it }
        TransitionSchema.Direction.UP ->
            slideInVertically(tween(durationMillis)) { it } togetherWith
                slideOutVertically(tween(durationMillis)) { -it }
        TransitionSchema.Direction.DOWN ->
            slideInVertically(tween(durationMillis)) { -it } togetherWith
                slideOutVertically(tween(durationMillis)) { it }
    }
}
