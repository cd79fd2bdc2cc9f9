package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.app_bars.top_app_bar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * Each empty slot is held as one shared instance, so every use gets the same lambda object.
 */
internal object ComposableSingletonsTopAppBarTileRendererKt {
  // Empty content slots shared by the top app bar renderer
  internal val lambda1792238395: @Composable () -> Unit =
      @Composable {}

  internal val lambda777020620: @Composable RowScope.() -> Unit =
      @Composable {}
}
