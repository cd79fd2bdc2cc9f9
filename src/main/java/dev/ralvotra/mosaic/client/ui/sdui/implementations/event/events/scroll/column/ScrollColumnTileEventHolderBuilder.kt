/*
 * Turns a scroll-column event schema into its holder inside a BuilderScope. The id and trigger are
 * taken straight from the schema, and the scope's buildEventHolders builds holders for the nested
 * events.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.scroll.column

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.BuilderScope
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.event.EventHolderBuilder
import dev.ralvotra.mosaic.core.data.schemas.event.events.scroll.column.ScrollColumnTileEventSchema

object ScrollColumnTileEventHolderBuilder :
    EventHolderBuilder<ScrollColumnTileEventSchema, ScrollColumnTileEventHolder> {

    /**
     * tiles is not passed, so it keeps its null default.
     */
    override fun BuilderScope.build(eventSchema: ScrollColumnTileEventSchema) =
        ScrollColumnTileEventHolder(
            id = eventSchema.id,
            event = eventSchema,
            trigger = eventSchema.trigger,
            events = buildEventHolders(eventSchema.events),
        )
}
