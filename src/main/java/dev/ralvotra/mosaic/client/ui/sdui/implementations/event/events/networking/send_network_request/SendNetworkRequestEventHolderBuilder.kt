/*
 * Turns a SendNetworkRequest schema into its holder, building holders for the schema's nested
 * events within the same BuilderScope.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.networking.send_network_request

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.BuilderScope
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.event.EventHolderBuilder
import dev.ralvotra.mosaic.core.data.schemas.event.events.networking.SendNetworkRequestEventSchema

object SendNetworkRequestEventHolderBuilder : EventHolderBuilder<SendNetworkRequestEventSchema, SendNetworkRequestEventHolder> {
	override fun BuilderScope.build(eventSchema: SendNetworkRequestEventSchema): SendNetworkRequestEventHolder {
        // The id and trigger are taken from the schema, and the schema itself becomes the holder's
        // mutable event; tiles stay at their null default.
        return SendNetworkRequestEventHolder(
            id = eventSchema.id,
            event = eventSchema,
            trigger = eventSchema.trigger,
            events = eventSchema.events.buildEventHolders()
        )
    }
}
