/*
 * Runs a suspend block once, when the caller first enters composition.
 */
package dev.ralvotra.mosaic.client.ui.effects

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.CoroutineScope

@Composable
fun SingleEffect(
    block: suspend CoroutineScope.() -> Unit,
) {
    // With a constant key, recomposition never restarts the block, and leaving composition cancels
    // it.
    LaunchedEffect(Unit) {
        block()
    }
}
