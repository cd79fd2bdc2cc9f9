/*
 * Bundles the pager scroll event schema class with the runner that executes it and the builder
 * that turns it into a holder.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.scroll.pager

import dev.ralvotra.mosaic.client.ui.sdui.foundation.definitions.EventDefinition
import dev.ralvotra.mosaic.core.data.schemas.event.events.scroll.pager.ScrollPagerTileEventSchema

object ScrollPagerTileEventDefinition : EventDefinition<ScrollPagerTileEventSchema> {
    override val eventSchemaClass = ScrollPagerTileEventSchema::class
    override val eventRunner = ScrollPagerTileEventRunner
    override val eventHolderBuilder = ScrollPagerTileEventHolderBuilder
}
