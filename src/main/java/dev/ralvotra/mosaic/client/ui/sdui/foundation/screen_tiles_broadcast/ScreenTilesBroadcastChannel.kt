/*
 * Per-screen stream of commands for tiles, with no replay: only tiles collecting at the time of a
 * broadcast get it, and broadcast suspends once a collector's 64-item buffer is full.
 */
package dev.ralvotra.mosaic.client.ui.sdui.foundation.screen_tiles_broadcast

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * One per screen: events send commands to the screen's tiles through it.
 */
class ScreenTilesBroadcastChannel {
    private val mutableChannel = MutableSharedFlow<ScreenTilesBroadcastData>(extraBufferCapacity = 64)

    val channel: SharedFlow<ScreenTilesBroadcastData> = mutableChannel

    suspend fun broadcast(data: ScreenTilesBroadcastData) = mutableChannel.emit(data)
}
