/*
 * Turns a ScrollRowTileEventSchema into its holder inside a BuilderScope, copying the id and
 * trigger from the schema and building child holders from its nested events.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.scroll.row

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.BuilderScope
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.event.EventHolderBuilder
import dev.ralvotra.mosaic.core.data.schemas.event.events.scroll.row.ScrollRowTileEventSchema

object ScrollRowTileEventHolderBuilder : EventHolderBuilder<ScrollRowTileEventSchema, ScrollRowTileEventHolder> {

    override fun BuilderScope.build(eventSchema: ScrollRowTileEventSchema): ScrollRowTileEventHolder {
        // No tiles argument is passed, so tiles stays at its null default.
        return ScrollRowTileEventHolder(
            id = eventSchema.id,
            event = eventSchema,
            trigger = eventSchema.trigger,
            events = buildEventHolders(eventSchema.events)
        )
    }
}
