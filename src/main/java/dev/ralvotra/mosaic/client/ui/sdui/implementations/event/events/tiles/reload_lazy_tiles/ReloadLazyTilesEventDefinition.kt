/*
 * Registers the reload-lazy-tiles event by linking its schema class to the runner that executes it
 * and to the builder that turns a parsed schema into a holder.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.tiles.reload_lazy_tiles

import dev.ralvotra.mosaic.client.ui.sdui.foundation.definitions.EventDefinition
import dev.ralvotra.mosaic.core.data.schemas.event.events.tiles.ReloadLazyTilesEventSchema

object ReloadLazyTilesEventDefinition : EventDefinition<ReloadLazyTilesEventSchema> {

    override val eventSchemaClass = ReloadLazyTilesEventSchema::class

    override val eventRunner = ReloadLazyTilesEventRunner

    override val eventHolderBuilder = ReloadLazyTilesEventHolderBuilder
}
