/*
 * Registers the navigate-up event by pairing its schema class with the object that runs it and the
 * object that wraps its schemas in holders.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.navigation.navigate_up

import dev.ralvotra.mosaic.client.ui.sdui.foundation.definitions.EventDefinition
import dev.ralvotra.mosaic.core.data.schemas.event.events.navigation.NavigateUpEventSchema

object NavigateUpEventDefinition : EventDefinition<NavigateUpEventSchema> {
    override val eventSchemaClass = NavigateUpEventSchema::class

    override val eventRunner = NavigateUpEventRunner

    override val eventHolderBuilder = NavigateUpEventHolderBuilder
}
