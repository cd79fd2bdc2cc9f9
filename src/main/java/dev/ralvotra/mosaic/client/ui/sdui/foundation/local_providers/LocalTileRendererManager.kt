/*
 * Passes the tile renderer manager down the composition; reading it without a provider throws an
 * error.
 */
package dev.ralvotra.mosaic.client.ui.sdui.foundation.local_providers

import androidx.compose.runtime.compositionLocalOf
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.renderer.TileRendererManager

val LocalTileRendererManager = compositionLocalOf<TileRendererManager> { error("No TileRendererManager was provided") }
