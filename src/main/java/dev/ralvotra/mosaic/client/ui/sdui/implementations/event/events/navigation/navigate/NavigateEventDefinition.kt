/*
 * Binds the navigate event schema class to its runner and holder builder in one singleton, so all
 * three can be reached through a single EventDefinition value.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.navigation.navigate

import dev.ralvotra.mosaic.client.ui.sdui.foundation.definitions.EventDefinition
import dev.ralvotra.mosaic.core.data.schemas.event.events.navigation.NavigateEventSchema

/**
 * Definition of the Navigate event.
 * See [NavigateEventRunner] and [NavigateEventHolderBuilder].
 *
 */
internal object NavigateEventDefinition : EventDefinition<NavigateEventSchema> {
    override val eventSchemaClass = NavigateEventSchema::class
    override val eventRunner = NavigateEventRunner
    override val eventHolderBuilder = NavigateEventHolderBuilder
}
