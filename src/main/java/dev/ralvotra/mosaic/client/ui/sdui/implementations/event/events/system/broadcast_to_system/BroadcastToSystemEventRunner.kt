/*
 * Sends a broadcast event's payload out on the SystemBroadcastChannel taken from the running
 * scope, keyed by the event's broadcastId. The payload is either the scope's incomingData or data
 * carried inline in the schema. A successful broadcast fires the success trigger.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.system.broadcast_to_system

import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.EventRunner
import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.EventRunningScope
import dev.ralvotra.mosaic.client.ui.sdui.foundation.system_broadcast.SystemBroadcastChannel
import dev.ralvotra.mosaic.core.data.schemas.event.events.system.BroadcastToSystemEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.events.system.BroadcastToSystemEventSchema.BroadcastData.Incoming
import dev.ralvotra.mosaic.core.data.schemas.event.events.system.BroadcastToSystemEventSchema.BroadcastData.Inline
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTriggers

object BroadcastToSystemEventRunner : EventRunner<BroadcastToSystemEventSchema> {

    override suspend fun EventRunningScope.runEvent(
        event: BroadcastToSystemEventSchema,
    ) {
        // Incoming is matched by equality, while Inline is a type check so its data can be read
        // after the smart cast.
        when (val data = event.data) {
            Incoming -> {
                // Without incoming data there is nothing to forward, so the event fails
                incomingData?.let {
                    val systemBroadcastChannel = get<SystemBroadcastChannel>()
                    systemBroadcastChannel.broadcast(event.broadcastId, it)
                    onTrigger(EventTriggers.onSuccess())
                } ?: onTrigger(EventTriggers.onFailure())
            }
            is Inline -> {
                val systemBroadcastChannel = get<SystemBroadcastChannel>()
                // The Inline branch has no failure path: its payload is sent as given, and success
                // follows.
                systemBroadcastChannel.broadcast(event.broadcastId, data.data)
                onTrigger(EventTriggers.onSuccess())
            }
        }
    }
}
