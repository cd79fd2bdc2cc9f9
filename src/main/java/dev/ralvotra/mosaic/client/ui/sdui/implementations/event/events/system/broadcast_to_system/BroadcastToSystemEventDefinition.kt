/*
 * Supplies the handlers for a broadcast-to-system event as one public object, so whatever uses
 * definitions gets the schema class, the singleton runner and the singleton holder builder
 * together. Each property's type is inferred from the object assigned.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.system.broadcast_to_system

import dev.ralvotra.mosaic.client.ui.sdui.foundation.definitions.EventDefinition
import dev.ralvotra.mosaic.core.data.schemas.event.events.system.BroadcastToSystemEventSchema

/**
 * Links BroadcastToSystemEventSchema to the runner that executes it and the builder that wraps it
 * in a holder.
 */
object BroadcastToSystemEventDefinition : EventDefinition<BroadcastToSystemEventSchema> {
    override val eventSchemaClass = BroadcastToSystemEventSchema::class
    override val eventRunner = BroadcastToSystemEventRunner
    override val eventHolderBuilder = BroadcastToSystemEventHolderBuilder
}
