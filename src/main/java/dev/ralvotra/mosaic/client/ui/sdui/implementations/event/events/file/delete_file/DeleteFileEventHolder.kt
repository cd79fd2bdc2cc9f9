/*
 * Holds a delete-file schema together with holders for its nested events, and produces a current
 * schema from them on demand.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.file.delete_file

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.event.EventHolder
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.tile.TileHolder
import dev.ralvotra.mosaic.core.data.schemas.event.events.file.DeleteFileEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger
import dev.ralvotra.mosaic.core.extensions.immutableMapTo

class DeleteFileEventHolder(
  override val id: String,
  event: DeleteFileEventSchema,
  override val trigger: EventTrigger,
  override val events: List<EventHolder<*>>?,
  override val tiles: List<TileHolder<*>>? = null,
) : EventHolder<DeleteFileEventSchema>() {
  override var event: DeleteFileEventSchema = event
  /**
   * Recomputed on each read from the mutable event field. Its events are swapped for each nested
   * holder's get() result, or set to null when events is null.
   */
  override val eventSchema: DeleteFileEventSchema
    get() = event.copy(
      events = events?.immutableMapTo { it.get() }
    )
}
