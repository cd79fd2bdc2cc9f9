/*
 * Ties the refresh-screen schema class to the runner that executes it and to the builder that
 * turns the schema into a holder.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.screen.refresh_screen

import dev.ralvotra.mosaic.client.ui.sdui.foundation.definitions.EventDefinition
import dev.ralvotra.mosaic.core.data.schemas.event.events.screen.RefreshScreenEventSchema

object RefreshScreenEventDefinition : EventDefinition<RefreshScreenEventSchema> {
    override val eventSchemaClass = RefreshScreenEventSchema::class
    override val eventRunner = RefreshScreenEventRunner
    override val eventHolderBuilder = RefreshScreenEventHolderBuilder
}
