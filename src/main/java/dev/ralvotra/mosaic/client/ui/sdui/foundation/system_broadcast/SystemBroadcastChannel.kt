/*
 * Program-wide stream of id-tagged broadcasts, with no replay: only current collectors receive
 * one, and broadcast suspends once a collector's 64-item buffer is full.
 */
package dev.ralvotra.mosaic.client.ui.sdui.foundation.system_broadcast

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * One for the whole program: a broadcast reaches every screen that listens.
 */
class SystemBroadcastChannel {
    private val mutableChannel = MutableSharedFlow<SystemBroadcastData>(extraBufferCapacity = 64)

    val channel: SharedFlow<SystemBroadcastData> = mutableChannel

    suspend fun broadcast(broadcastId: String, data: Any?) = mutableChannel.emit(SystemBroadcastData(broadcastId, data))
}
