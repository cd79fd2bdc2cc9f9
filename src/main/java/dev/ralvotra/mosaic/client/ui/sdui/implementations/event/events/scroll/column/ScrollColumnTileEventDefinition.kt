/*
 * Ties the column-scroll event schema to singleton objects for running it and building its holder.
 * Each property's type is inferred from the object assigned, so it must fit what EventDefinition
 * expects for ScrollColumnTileEventSchema.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.scroll.column

import dev.ralvotra.mosaic.client.ui.sdui.foundation.definitions.EventDefinition
import dev.ralvotra.mosaic.core.data.schemas.event.events.scroll.column.ScrollColumnTileEventSchema

/**
 * Binds the column scroll schema to its runner and holder builder.
 */
object ScrollColumnTileEventDefinition : EventDefinition<ScrollColumnTileEventSchema> {
    override val eventSchemaClass = ScrollColumnTileEventSchema::class
    override val eventRunner = ScrollColumnTileEventRunner
    override val eventHolderBuilder = ScrollColumnTileEventHolderBuilder
}
