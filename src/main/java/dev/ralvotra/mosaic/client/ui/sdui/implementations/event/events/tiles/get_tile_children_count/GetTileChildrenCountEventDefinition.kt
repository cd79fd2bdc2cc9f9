/*
 * Groups the get-tile-children-count schema class with the singleton runner that executes the
 * event and the singleton builder that wraps its schema in a holder, so all three come from one
 * EventDefinition object.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.tiles.get_tile_children_count

import dev.ralvotra.mosaic.client.ui.sdui.foundation.definitions.EventDefinition
import dev.ralvotra.mosaic.core.data.schemas.event.events.tiles.GetTileChildrenCountEventSchema

/**
 * Binds GetTileChildrenCountEventSchema to its runner and holder builder.
 */
object GetTileChildrenCountEventDefinition : EventDefinition<GetTileChildrenCountEventSchema> {
    override val eventSchemaClass = GetTileChildrenCountEventSchema::class
    override val eventRunner = GetTileChildrenCountEventRunner
    override val eventHolderBuilder = GetTileChildrenCountEventHolderBuilder
}
