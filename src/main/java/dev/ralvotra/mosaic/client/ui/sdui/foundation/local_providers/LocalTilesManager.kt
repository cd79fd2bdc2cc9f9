/*
 * Passes the tiles manager down the composition, or null unless a provider supplies one.
 */
package dev.ralvotra.mosaic.client.ui.sdui.foundation.local_providers

import androidx.compose.runtime.compositionLocalOf
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.manager.TilesManager

val LocalTilesManager = compositionLocalOf<TilesManager?> { null }
