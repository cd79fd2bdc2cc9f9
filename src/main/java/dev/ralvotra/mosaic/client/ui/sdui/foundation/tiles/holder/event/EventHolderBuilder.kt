/*
 * Builds the holder for one event schema type, inside a BuilderScope so it can build child
 * holders.
 */
package dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.event

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.BuilderScope
import dev.ralvotra.mosaic.core.data.schemas.event.EventSchema

interface EventHolderBuilder<T : EventSchema, H : EventHolder<T>> {
    fun BuilderScope.build(eventSchema: T): H
}
