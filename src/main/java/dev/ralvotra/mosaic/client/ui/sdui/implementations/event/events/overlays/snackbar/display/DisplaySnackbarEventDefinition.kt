/*
 * Registers the display-snackbar event by pairing its schema class with the runner that executes
 * it and the builder that wraps schemas in holders.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.overlays.snackbar.display

import dev.ralvotra.mosaic.client.ui.sdui.foundation.definitions.EventDefinition
import dev.ralvotra.mosaic.core.data.schemas.event.events.overlays.snackbar.DisplaySnackbarEventSchema
import kotlin.reflect.KClass

object DisplaySnackbarEventDefinition : EventDefinition<DisplaySnackbarEventSchema> {
    /**
     * The KClass is exposed alongside the two objects below, so all three can be reached from this
     * one definition.
     */
    override val eventSchemaClass: KClass<DisplaySnackbarEventSchema> = DisplaySnackbarEventSchema::class
    override val eventRunner: DisplaySnackbarEventRunner = DisplaySnackbarEventRunner
    override val eventHolderBuilder: DisplaySnackbarEventHolderBuilder = DisplaySnackbarEventHolderBuilder
}
