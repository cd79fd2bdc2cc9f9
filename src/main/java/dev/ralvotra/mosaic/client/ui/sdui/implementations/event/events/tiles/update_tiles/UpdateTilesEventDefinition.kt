/*
 * Registers the update-tiles event type by linking its schema class to the runner that executes it
 * and to the builder that turns a schema into a holder.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.tiles.update_tiles

import dev.ralvotra.mosaic.client.ui.sdui.foundation.definitions.EventDefinition
import dev.ralvotra.mosaic.core.data.schemas.event.events.tiles.UpdateTilesEventSchema
import kotlin.reflect.KClass

object UpdateTilesEventDefinition : EventDefinition<UpdateTilesEventSchema> {
    override val eventSchemaClass: KClass<UpdateTilesEventSchema> = UpdateTilesEventSchema::class
    override val eventRunner: UpdateTilesEventRunner = UpdateTilesEventRunner
    override val eventHolderBuilder: UpdateTilesEventHolderBuilder = UpdateTilesEventHolderBuilder
}
