/*
 * Registers the replace-tiles event by linking its schema class to the runner that executes it and
 * to the builder that turns a schema into a holder.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.tiles.replace_tiles

import dev.ralvotra.mosaic.client.ui.sdui.foundation.definitions.EventDefinition
import dev.ralvotra.mosaic.core.data.schemas.event.events.tiles.ReplaceTilesEventSchema
import kotlin.reflect.KClass

object ReplaceTilesEventDefinition : EventDefinition<ReplaceTilesEventSchema> {
    override val eventSchemaClass: KClass<ReplaceTilesEventSchema> = ReplaceTilesEventSchema::class

    override val eventRunner = ReplaceTilesEventRunner
    override val eventHolderBuilder = ReplaceTilesEventHolderBuilder
}
