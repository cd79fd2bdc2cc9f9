/*
 * Exposes the tile broadcast channel to composables through the composition.
 */
package dev.ralvotra.mosaic.client.ui.sdui.foundation.local_providers

import androidx.compose.runtime.staticCompositionLocalOf
import dev.ralvotra.mosaic.client.ui.sdui.foundation.screen_tiles_broadcast.ScreenTilesBroadcastChannel

/**
 * Reading it with no provider above throws an error.
 */
val LocalScreenTilesBroadcastChannel = staticCompositionLocalOf<ScreenTilesBroadcastChannel> { error("No BroadcastChannel was provided") }
