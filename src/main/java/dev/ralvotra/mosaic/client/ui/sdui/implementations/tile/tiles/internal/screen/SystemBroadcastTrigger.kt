/*
 * Turns a system broadcast into an event trigger chosen by its broadcast id, and forwards the
 * broadcast's data as that event's payload.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.internal.screen

import dev.ralvotra.mosaic.client.ui.sdui.foundation.system_broadcast.SystemBroadcastData
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.renderer.TileRenderingScope
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTriggers

internal fun TileRenderingScope.systemBroadcastTrigger(data: SystemBroadcastData) =
    triggerEvent(EventTriggers.onSystemBroadcast(data.broadcastId), data.data)
