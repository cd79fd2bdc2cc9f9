/*
 * Builds a SendDataEventHolder from a SendDataEventSchema inside a BuilderScope, which provides
 * buildEventHolders to turn the nested event schemas into holders.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.data.send_data

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.BuilderScope
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.event.EventHolderBuilder
import dev.ralvotra.mosaic.core.data.schemas.event.events.data.SendDataEventSchema

object SendDataEventHolderBuilder : EventHolderBuilder<SendDataEventSchema, SendDataEventHolder> {

    override fun BuilderScope.build(
        eventSchema: SendDataEventSchema
    ): SendDataEventHolder {
        // The whole schema is kept as event so that eventSchema can copy it later, and tiles stays
        // at its null default.
        return SendDataEventHolder(
            id = eventSchema.id,
            event = eventSchema,
            trigger = eventSchema.trigger,
            events = eventSchema.events.buildEventHolders()
        )
    }

}
