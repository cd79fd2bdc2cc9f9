/*
 * Registers the get-screen event by pairing its schema class with the runner that executes it and
 * the builder that turns a schema into a holder.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.screen.get_screen

import dev.ralvotra.mosaic.client.ui.sdui.foundation.definitions.EventDefinition
import dev.ralvotra.mosaic.core.data.schemas.event.events.screen.GetScreenEventSchema

object GetScreenEventDefinition : EventDefinition<GetScreenEventSchema> {
    override val eventSchemaClass = GetScreenEventSchema::class
    override val eventRunner = GetScreenEventRunner
    override val eventHolderBuilder = GetScreenEventHolderBuilder
}
