/*
 * Registers the update-events event type by linking its schema class to the runner that executes
 * it and the builder that turns its schema into a holder.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.event.update_events

import dev.ralvotra.mosaic.client.ui.sdui.foundation.definitions.EventDefinition
import dev.ralvotra.mosaic.core.data.schemas.event.events.event.UpdateEventsEventSchema

object UpdateEventsEventDefinition : EventDefinition<UpdateEventsEventSchema> {
  override val eventSchemaClass = UpdateEventsEventSchema::class
  override val eventRunner = UpdateEventsEventRunner
  override val eventHolderBuilder = UpdateEventsEventHolderBuilder
}
