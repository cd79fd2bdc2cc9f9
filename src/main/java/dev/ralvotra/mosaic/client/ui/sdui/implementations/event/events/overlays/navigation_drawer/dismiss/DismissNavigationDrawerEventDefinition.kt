/*
 * Ties the dismiss navigation drawer event schema class to two singletons: the builder that wraps
 * a parsed schema in a holder tree, and the runner that executes it.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.overlays.navigation_drawer.dismiss

import dev.ralvotra.mosaic.client.ui.sdui.foundation.definitions.EventDefinition
import dev.ralvotra.mosaic.core.data.schemas.event.events.overlays.navigation_drawer.DismissNavigationDrawerEventSchema

object DismissNavigationDrawerEventDefinition : EventDefinition<DismissNavigationDrawerEventSchema> {

    override val eventSchemaClass = DismissNavigationDrawerEventSchema::class
    override val eventRunner = DismissNavigationDrawerEventRunner
    override val eventHolderBuilder = DismissNavigationDrawerEventHolderBuilder

}
