/*
 * Wraps a Navigation 3 back stack of ScreenNavKey entries and changes it in place for pushing,
 * clearing, popping up to a target and going back.
 */
package dev.ralvotra.mosaic.client.ui.sdui.foundation.navigation

import androidx.compose.runtime.Stable
import androidx.navigation3.runtime.NavBackStack
import dev.ralvotra.mosaic.client.ui.sdui.foundation.graph.ScreenNavKey

@Stable
class NavigationController(
    val backStack: NavBackStack<ScreenNavKey>
) {
    fun navigateClearingStack(destination: String, navigationData: Map<String, Any>? = null, launchSingleTop: Boolean = true) {
        // With single-top on, a request for the screen already on top returns early, so its stack
        // and navigation data stay unchanged.
        if (launchSingleTop && backStack.lastOrNull()?.id == destination) {
            return
        }
        backStack.clear()
        backStack.add(ScreenNavKey(id = destination, navigationData = ScreenNavKey.NavigationData(navigationData)))
    }
    fun navigate(
        destination: String,
        navigationData: Map<String, Any>? = null,
        poppingUpTo: PopUpTo? = null,
        launchSingleTop: Boolean = true
    ) {

        if (launchSingleTop && backStack.lastOrNull()?.id == destination) {
            return
        }

        if (poppingUpTo != null) {
            // Searches from the top, so with duplicate ids the most recent entry wins, and a
            // missing target skips popping.
            val popTargetIndex = backStack.indexOfLast { it.id == poppingUpTo.target }
            if (popTargetIndex != -1) {
                // For stack [A, B, C] and target B, non-inclusive clears from index 2, giving [A,
                // B, D] after the push; inclusive gives [A, D].
                val startClearIndex = if (poppingUpTo.inclusive) popTargetIndex else popTargetIndex + 1

                backStack.subList(startClearIndex, backStack.size).clear()
            }
        }

        backStack.add(
            ScreenNavKey(
                id = destination,
                navigationData = ScreenNavKey.NavigationData(navigationData)
            )
        )
    }

    fun goBack() {
        backStack.removeLastOrNull()
    }
}
