/*
 * Binds the update-data schema class to its runner and its holder builder, so that code holding an
 * EventDefinition can reach all three through one singleton object.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.data.update_data

import dev.ralvotra.mosaic.client.ui.sdui.foundation.definitions.EventDefinition
import dev.ralvotra.mosaic.core.data.schemas.event.events.data.UpdateDataEventSchema
import kotlin.reflect.KClass

object UpdateDataEventDefinition : EventDefinition<UpdateDataEventSchema> {
    override val eventSchemaClass: KClass<UpdateDataEventSchema> = UpdateDataEventSchema::class
    override val eventRunner: UpdateDataEventRunner = UpdateDataEventRunner
    override val eventHolderBuilder: UpdateDataEventHolderBuilder = UpdateDataEventHolderBuilder
}
