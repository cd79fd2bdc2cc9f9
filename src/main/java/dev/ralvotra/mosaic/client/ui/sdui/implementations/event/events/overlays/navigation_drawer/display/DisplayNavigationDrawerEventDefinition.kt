/*
 * Ties the display navigation drawer event schema class to two singletons: the builder that wraps
 * a parsed schema in a holder tree, and the runner that executes it.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.overlays.navigation_drawer.display

import dev.ralvotra.mosaic.client.ui.sdui.foundation.definitions.EventDefinition
import dev.ralvotra.mosaic.core.data.schemas.event.events.overlays.navigation_drawer.DisplayNavigationDrawerEventSchema

object DisplayNavigationDrawerEventDefinition : EventDefinition<DisplayNavigationDrawerEventSchema> {

    override val eventSchemaClass = DisplayNavigationDrawerEventSchema::class
    override val eventRunner = DisplayNavigationDrawerEventRunner
    override val eventHolderBuilder = DisplayNavigationDrawerEventHolderBuilder

}
