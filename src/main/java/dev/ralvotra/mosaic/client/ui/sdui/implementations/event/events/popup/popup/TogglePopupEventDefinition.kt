/*
 * Registers the toggle-popup event by linking its schema class to the runner that executes it and
 * to the builder that turns its schema into a holder.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.popup.popup

import dev.ralvotra.mosaic.client.ui.sdui.foundation.definitions.EventDefinition
import dev.ralvotra.mosaic.core.data.schemas.event.events.popup.TogglePopupEventSchema

object TogglePopupEventDefinition : EventDefinition<TogglePopupEventSchema> {

    override val eventSchemaClass = TogglePopupEventSchema::class

    override val eventRunner = TogglePopupEventRunner
    override val eventHolderBuilder = TogglePopupEventHolderBuilder
}
