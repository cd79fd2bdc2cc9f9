/*
 * Binds the remove-tiles schema class to its runner and holder builder, so a schema of this type
 * can be built into a holder and later executed.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.tiles.remove_tiles

import dev.ralvotra.mosaic.client.ui.sdui.foundation.definitions.EventDefinition
import dev.ralvotra.mosaic.core.data.schemas.event.events.tiles.RemoveTilesEventSchema
import kotlin.reflect.KClass

object RemoveTilesEventDefinition : EventDefinition<RemoveTilesEventSchema> {
    override val eventSchemaClass: KClass<RemoveTilesEventSchema>
        = RemoveTilesEventSchema::class

    override val eventRunner: RemoveTilesEventRunner
        = RemoveTilesEventRunner

    override val eventHolderBuilder: RemoveTilesEventHolderBuilder
        = RemoveTilesEventHolderBuilder
}
