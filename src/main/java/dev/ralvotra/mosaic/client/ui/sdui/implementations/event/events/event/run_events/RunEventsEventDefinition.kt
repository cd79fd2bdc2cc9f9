/*
 * Registers the run-events event type by linking its schema class to the runner that executes it
 * and the builder that turns such a schema into a holder.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.event.run_events

import dev.ralvotra.mosaic.client.ui.sdui.foundation.definitions.EventDefinition
import dev.ralvotra.mosaic.core.data.schemas.event.events.event.RunEventsEventSchema
import kotlin.reflect.KClass

object RunEventsEventDefinition : EventDefinition<RunEventsEventSchema> {

    override val eventSchemaClass: KClass<RunEventsEventSchema> = RunEventsEventSchema::class
    override val eventRunner = RunEventsEventRunner
    override val eventHolderBuilder = RunEventsEventHolderBuilder
}
