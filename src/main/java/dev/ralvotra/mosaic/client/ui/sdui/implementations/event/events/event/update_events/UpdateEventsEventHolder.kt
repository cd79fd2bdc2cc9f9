/*
 * Holds an update-events schema together with holders for its nested events, and produces a
 * current schema from them on demand.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.event.update_events

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.event.EventHolder
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.tile.TileHolder
import dev.ralvotra.mosaic.core.data.schemas.event.events.event.UpdateEventsEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger
import dev.ralvotra.mosaic.core.extensions.immutableMapTo

class UpdateEventsEventHolder(
  override val id: String,
  event: UpdateEventsEventSchema,
  override val trigger: EventTrigger,
  override val events: List<EventHolder<*>>?,
  override val tiles: List<TileHolder<*>>? = null,
) : EventHolder<UpdateEventsEventSchema>() {
  override var event: UpdateEventsEventSchema = event
  /**
   * Recomputed on each read from the mutable event field. Its events are replaced by each nested
   * holder's get() result, or set to null when events is null.
   */
  override val eventSchema: UpdateEventsEventSchema
    get() = event.copy(
      events = events?.immutableMapTo { it.get() }
    )
}
