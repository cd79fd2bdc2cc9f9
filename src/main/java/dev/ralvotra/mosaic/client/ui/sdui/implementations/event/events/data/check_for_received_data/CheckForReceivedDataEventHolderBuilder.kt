/*
 * Turns a received-data check schema into its holder, copying id and trigger and building holders
 * for any nested events.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.data.check_for_received_data

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.BuilderScope
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.event.EventHolderBuilder
import dev.ralvotra.mosaic.core.data.schemas.event.events.data.CheckForReceivedDataEventSchema

object CheckForReceivedDataEventHolderBuilder : EventHolderBuilder<CheckForReceivedDataEventSchema, CheckForReceivedDataEventHolder> {
    /**
     * Runs in BuilderScope so it can call buildEventHolders for the nested events; tiles are left
     * at their null default.
     */
    override fun BuilderScope.build(eventSchema: CheckForReceivedDataEventSchema) = CheckForReceivedDataEventHolder(
        id = eventSchema.id,
        event = eventSchema,
        trigger = eventSchema.trigger,
        events = buildEventHolders(eventSchema.events)
    )
}
