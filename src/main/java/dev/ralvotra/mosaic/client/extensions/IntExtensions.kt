package dev.ralvotra.mosaic.client.extensions

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import kotlin.math.min

/**
 * Invokes [onThresholdReached] whenever the LazyListState scrolls close to the end boundary
 * based on the given threshold.
 *
 * @param lazyListState The LazyListState used to monitor the scroll position.
 * @param considerLoadingItemAtEnd if true, the item count must grow by more than one item
 * since the last trigger, so that a loading item at the end does not count as new content
 * */
@Composable
fun Int.ThresholdReachedEffect(
	lazyListState: LazyListState,
	considerLoadingItemAtEnd: Boolean = true,
	onThresholdReached: () -> Unit,
) {
	var lastTriggeredItemCount by remember { mutableStateOf(0) }
	var maxItemCountHistory by remember { mutableStateOf(0) }
	val totalItems by remember {
		derivedStateOf {
			lazyListState.layoutInfo.totalItemsCount
		}
	}

	// when the list of items becomes shorter, this adjusts to avoid triggers on outdated indices
	LaunchedEffect(totalItems) {
		if (totalItems > maxItemCountHistory) {
			maxItemCountHistory = totalItems
		} else if (totalItems < maxItemCountHistory) {
			// If the list shrinks from 30 to 10 items, the last trigger count drops to 9, so
			// regrowth can trigger again.
			lastTriggeredItemCount = min(lastTriggeredItemCount, totalItems - 1)
			maxItemCountHistory = totalItems
		}
	}

	val isThresholdReached by remember {
		derivedStateOf {
			val lastVisibleItemIndex =
				lazyListState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
			// Without this check, an empty list would count as reached.
			if (lazyListState.layoutInfo.totalItemsCount == 0) false
			else (lazyListState.layoutInfo.totalItemsCount - lastVisibleItemIndex) <= this
		}
	}

	// Keyed on the boolean, so this runs only when the threshold state flips; staying near the end
	// does not trigger again.
	LaunchedEffect(isThresholdReached) {
		if (isThresholdReached) {
			val currentItemCount = lazyListState.layoutInfo.totalItemsCount
			val increment = if (considerLoadingItemAtEnd) 1 else 0
			// For example, after a trigger at 20 items, an appended loading item makes 21, which
			// does not trigger; 22 or more does.
			if (currentItemCount > lastTriggeredItemCount + increment) {
				lastTriggeredItemCount = currentItemCount
				onThresholdReached()
			}
		}
	}
}
