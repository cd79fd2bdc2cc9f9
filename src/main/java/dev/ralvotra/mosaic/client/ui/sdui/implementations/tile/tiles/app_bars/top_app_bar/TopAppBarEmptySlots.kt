/*
 * Provides no-op composable lambdas for the top app bar's navigation-icon and actions slots.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.app_bars.top_app_bar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * Each empty slot is held as one shared instance, so every use gets the same lambda object.
 */
internal object TopAppBarEmptySlots {
  // Empty content slots shared by the top app bar renderer
  internal val emptyNavigationIcon: @Composable () -> Unit =
      @Composable {}

  /**
   * Takes a RowScope receiver to match the type of the actions slot, and it draws nothing.
   */
  internal val emptyActions: @Composable RowScope.() -> Unit =
      @Composable {}
}
