/*
 * Turns an update-events schema into its holder. It reuses the schema's id and trigger and builds
 * holders for the schema's nested events within the builder scope.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.event.update_events

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.BuilderScope
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.event.EventHolderBuilder
import dev.ralvotra.mosaic.core.data.schemas.event.events.event.UpdateEventsEventSchema

object UpdateEventsEventHolderBuilder : EventHolderBuilder<UpdateEventsEventSchema, UpdateEventsEventHolder> {
  /**
   * tiles is not passed, so it keeps its null default.
   */
  override fun BuilderScope.build(eventSchema: UpdateEventsEventSchema) =
    UpdateEventsEventHolder(
      id = eventSchema.id,
      event = eventSchema,
      trigger = eventSchema.trigger,
      events = buildEventHolders(eventSchema.events),
    )
}
