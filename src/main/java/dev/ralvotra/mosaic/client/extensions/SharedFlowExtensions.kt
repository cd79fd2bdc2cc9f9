/*
 * Composable helpers that collect a SharedFlow while the caller stays in composition. consume does
 * the collecting, and the two observe functions build on it: one reads the tile channel from a
 * composition local and filters its items, the other gets the system channel from Koin.
 */
package dev.ralvotra.mosaic.client.extensions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import dev.ralvotra.mosaic.client.ui.sdui.foundation.local_providers.LocalScreenTilesBroadcastChannel
import dev.ralvotra.mosaic.client.ui.sdui.foundation.screen_tiles_broadcast.ScreenTilesBroadcastData
import dev.ralvotra.mosaic.client.ui.sdui.foundation.system_broadcast.SystemBroadcastChannel
import dev.ralvotra.mosaic.client.ui.sdui.foundation.system_broadcast.SystemBroadcastData
import dev.ralvotra.mosaic.core.data.schemas.tile.TileSchema
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collectLatest
import org.koin.compose.koinInject

@Composable
fun <T> SharedFlow<T>.consume(
    key: Any?,
    action: suspend (T) -> Unit
) {
    // The latest action runs, so it sees what the last composition passed it.
    val currentAction by rememberUpdatedState(action)
    // Collection restarts when key changes and is cancelled when the caller leaves composition.
    LaunchedEffect(key) {
        // collectLatest cancels an action still running when a new value arrives, so only the last
        // of a quick burst surely completes.
        collectLatest { currentAction(it) }
    }
}

@Composable
inline fun <reified T: ScreenTilesBroadcastData> TileSchema.observeScreenTileBroadcastChannel(
    filterByTileId: Boolean = true,
    noinline action: suspend (T) -> Unit
) {
    val tileBroadcastChannel = LocalScreenTilesBroadcastChannel.current.channel
    val tileId = this.id
    // Keyed on the tile id, so a schema with another id restarts collection.
    tileBroadcastChannel.consume(tileId) tileId@{  data ->
        if (data is T) {
            if (filterByTileId) {
                // Only deliver broadcasts addressed to this tile
                if (data.tileId != this@observeScreenTileBroadcastChannel.id) return@tileId
                action(data)
            } else {
                action(data)
            }
        }
    }
}

@Composable
fun observeSystemBroadcastChannel(
    key: Any?,
    action: suspend (SystemBroadcastData) -> Unit
) {
    // Koin resolves the channel here; the caller's key alone decides when collection restarts.
    val broadcastChannel: SystemBroadcastChannel = koinInject()
    val channel = broadcastChannel.channel
    channel.consume(key) {
        action(it)
    }
}
