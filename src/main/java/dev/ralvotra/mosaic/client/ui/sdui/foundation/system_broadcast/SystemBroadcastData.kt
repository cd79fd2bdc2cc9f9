/*
 * A broadcast as sent: its id and an optional payload.
 */
package dev.ralvotra.mosaic.client.ui.sdui.foundation.system_broadcast

data class SystemBroadcastData(val broadcastId: String, val data: Any?)
