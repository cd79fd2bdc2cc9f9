/*
 * Gives the event system the get-file schema's class alongside the runner and holder builder for
 * that event, keeping the three together in one object with inferred types.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.file.get_file

import dev.ralvotra.mosaic.client.ui.sdui.foundation.definitions.EventDefinition
import dev.ralvotra.mosaic.core.data.schemas.event.events.file.GetFileEventSchema

/**
 * Binds GetFileEventSchema to the runner that executes it and the builder that makes its holder.
 */
object GetFileEventDefinition : EventDefinition<GetFileEventSchema> {
    override val eventSchemaClass = GetFileEventSchema::class
    override val eventRunner = GetFileEventRunner
    override val eventHolderBuilder = GetFileEventHolderBuilder
}
