/*
 * Registers the remove-data event for this module only, linking its schema class to its runner and
 * holder builder.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.data.remove_data

import dev.ralvotra.mosaic.client.ui.sdui.foundation.definitions.EventDefinition
import dev.ralvotra.mosaic.core.data.schemas.event.events.data.RemoveDataEventSchema

/**
 * Binds RemoveDataEventSchema to its runner and holder builder.
 */
internal object RemoveDataEventDefinition : EventDefinition<RemoveDataEventSchema> {
    override val eventSchemaClass = RemoveDataEventSchema::class
    override val eventRunner = RemoveDataEventRunner
    override val eventHolderBuilder = RemoveDataEventHolderBuilder
}
