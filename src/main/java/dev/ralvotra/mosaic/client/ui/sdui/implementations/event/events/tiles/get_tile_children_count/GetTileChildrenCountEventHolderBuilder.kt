/*
 * Builds the holder for a get-tile-children-count schema. It copies id, trigger and the schema
 * itself across, and turns nested events into holders through the BuilderScope.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.tiles.get_tile_children_count

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.BuilderScope
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.event.EventHolderBuilder
import dev.ralvotra.mosaic.core.data.schemas.event.events.tiles.GetTileChildrenCountEventSchema

object GetTileChildrenCountEventHolderBuilder : EventHolderBuilder<GetTileChildrenCountEventSchema, GetTileChildrenCountEventHolder> {
    /**
     * The return type is inferred from the holder constructor, and tiles is not passed, so it
     * stays null.
     */
    override fun BuilderScope.build(eventSchema: GetTileChildrenCountEventSchema) = GetTileChildrenCountEventHolder(
        id = eventSchema.id,
        event = eventSchema,
        trigger = eventSchema.trigger,
        events = buildEventHolders(eventSchema.events)
    )
}
