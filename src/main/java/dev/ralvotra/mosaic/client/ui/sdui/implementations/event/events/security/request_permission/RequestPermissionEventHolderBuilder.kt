/*
 * Builds a RequestPermissionEventHolder from its schema inside a BuilderScope, taking the id and
 * trigger straight from the schema and turning its nested events into child holders.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.security.request_permission

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.BuilderScope
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.event.EventHolderBuilder
import dev.ralvotra.mosaic.core.data.schemas.event.events.security.RequestPermissionEventSchema

object RequestPermissionEventHolderBuilder : EventHolderBuilder<RequestPermissionEventSchema, RequestPermissionEventHolder> {

    override fun BuilderScope.build(eventSchema: RequestPermissionEventSchema): RequestPermissionEventHolder {
        // No tiles argument is passed, so every holder built here keeps tiles null.
        return RequestPermissionEventHolder(
            id = eventSchema.id,
            event = eventSchema,
            trigger = eventSchema.trigger,
            events = buildEventHolders(eventSchema.events)
        )
    }
}
