/*
 * Registers the request-permission event type by linking RequestPermissionEventSchema to its
 * runner and to the builder that turns its schemas into holders.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.security.request_permission

import dev.ralvotra.mosaic.client.ui.sdui.foundation.definitions.EventDefinition
import dev.ralvotra.mosaic.core.data.schemas.event.events.security.RequestPermissionEventSchema

object RequestPermissionEventDefinition : EventDefinition<RequestPermissionEventSchema> {
    override val eventSchemaClass = RequestPermissionEventSchema::class

    override val eventRunner = RequestPermissionEventRunner

    override val eventHolderBuilder = RequestPermissionEventHolderBuilder
}
