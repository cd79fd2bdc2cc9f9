/*
 * Supplies, for the cancel-events event type, its schema class together with the runner and holder
 * builder the event system uses for it, all three with inferred types.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.event.cancel_events

import dev.ralvotra.mosaic.client.ui.sdui.foundation.definitions.EventDefinition
import dev.ralvotra.mosaic.core.data.schemas.event.events.event.CancelEventsEventSchema

/**
 * Binds CancelEventsEventSchema to its runner and holder builder.
 */
object CancelEventsEventDefinition : EventDefinition<CancelEventsEventSchema> {
    override val eventSchemaClass = CancelEventsEventSchema::class
    override val eventRunner = CancelEventsEventRunner
    override val eventHolderBuilder = CancelEventsEventHolderBuilder
}
