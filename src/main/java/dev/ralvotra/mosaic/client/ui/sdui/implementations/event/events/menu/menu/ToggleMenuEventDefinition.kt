/*
 * Registers the toggle-menu event by pairing its schema class with the runner that executes it and
 * the builder that turns schemas into holders.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.menu.menu

import dev.ralvotra.mosaic.client.ui.sdui.foundation.definitions.EventDefinition
import dev.ralvotra.mosaic.core.data.schemas.event.events.menu.ToggleMenuEventSchema

object ToggleMenuEventDefinition : EventDefinition<ToggleMenuEventSchema> {
    override val eventSchemaClass = ToggleMenuEventSchema::class

    override val eventRunner = ToggleMenuEventRunner

    override val eventHolderBuilder = ToggleMenuEventHolderBuilder
}
