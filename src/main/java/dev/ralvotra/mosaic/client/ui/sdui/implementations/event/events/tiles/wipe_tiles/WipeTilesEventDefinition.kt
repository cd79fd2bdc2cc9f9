/*
 * Binds the wipe-tiles schema type to its runner and holder builder, so the event system can turn
 * a WipeTilesEventSchema into a holder and later execute it.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.tiles.wipe_tiles

import dev.ralvotra.mosaic.client.ui.sdui.foundation.definitions.EventDefinition
import dev.ralvotra.mosaic.core.data.schemas.event.events.tiles.WipeTilesEventSchema
import kotlin.reflect.KClass

object WipeTilesEventDefinition : EventDefinition<WipeTilesEventSchema> {
    override val eventSchemaClass: KClass<WipeTilesEventSchema> = WipeTilesEventSchema::class
    override val eventRunner: WipeTilesEventRunner = WipeTilesEventRunner
    override val eventHolderBuilder: WipeTilesEventHolderBuilder = WipeTilesEventHolderBuilder
}
