package dev.ralvotra.mosaic.client.extensions

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow

/**
 * Observes scroll direction of [LazyListState] and triggers callbacks when scrolling forward/backward.
 *
 * @param onScrollForward Lambda triggered when user scrolls towards end of the list
 * @param onScrollBackward Lambda triggered when user scrolls towards top of the list
 */
@Composable
fun LazyListState.ObserveScrollDirection(
    onScrollForward: () -> Unit,
    onScrollBackward: () -> Unit
) {
    // Starts from the current position, so the first emission matches the baseline and fires no
    // callback.
    var previousIndex by remember { mutableIntStateOf(firstVisibleItemIndex) }
    var previousOffset by remember { mutableIntStateOf(firstVisibleItemScrollOffset) }

    // Keyed on Unit, so one collector runs for as long as this stays in composition.
    LaunchedEffect(Unit) {
        snapshotFlow { firstVisibleItemIndex to firstVisibleItemScrollOffset }
            .collect { (currentIndex, currentOffset) ->
                when {
                    // Index is compared first and offset only breaks ties, because the offset
                    // restarts with each item. For example, index 3 offset 40 moving to index 4
                    // offset 0 counts as forward.
                    currentIndex > previousIndex || (currentIndex == previousIndex && currentOffset > previousOffset) -> {
                        onScrollForward()
                    }

                    currentIndex < previousIndex || (currentIndex == previousIndex && currentOffset < previousOffset) -> {
                        onScrollBackward()
                    }
                }
                // The baseline moves on every emission, so each callback reflects only the latest
                // step.
                previousIndex = currentIndex
                previousOffset = currentOffset
            }
    }
}

/**
 * Observes scroll direction of [ScrollState] and triggers callbacks when scrolling forward/backward.
 *
 * @param onScrollForward Lambda triggered when scrolling towards end
 * @param onScrollBackward Lambda triggered when scrolling towards start
 */
@Composable
fun ScrollState.ObserveScrollDirection(
    onScrollForward: () -> Unit,
    onScrollBackward: () -> Unit
) {
    var previousValue by remember { mutableIntStateOf(value) }

    LaunchedEffect(Unit) {
        snapshotFlow { value }
            .collect { currentValue ->
                when {
                    currentValue > previousValue -> onScrollForward()
                    currentValue < previousValue -> onScrollBackward()
                }
                previousValue = currentValue
            }
    }
}
