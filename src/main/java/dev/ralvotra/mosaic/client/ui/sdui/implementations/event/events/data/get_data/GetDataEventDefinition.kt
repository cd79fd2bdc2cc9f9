/*
 * Registers the get-data event by linking its schema class to the runner that runs it and the
 * builder that makes its holders.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.data.get_data

import dev.ralvotra.mosaic.client.ui.sdui.foundation.definitions.EventDefinition
import dev.ralvotra.mosaic.core.data.schemas.event.events.data.GetDataEventSchema

/**
 * Binds GetDataEventSchema to its runner and holder builder.
 */
object GetDataEventDefinition : EventDefinition<GetDataEventSchema> {
    override val eventSchemaClass = GetDataEventSchema::class
    override val eventRunner = GetDataEventRunner
    override val eventHolderBuilder = GetDataEventHolderBuilder
}
