/*
 * Pairs the dismiss-snackbar schema class with two singletons, the runner that executes the event
 * and the builder that turns a parsed schema into a holder, so all three come from one object.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.overlays.snackbar.dismiss

import dev.ralvotra.mosaic.client.ui.sdui.foundation.definitions.EventDefinition
import dev.ralvotra.mosaic.core.data.schemas.event.events.overlays.snackbar.DismissSnackbarEventSchema
import kotlin.reflect.KClass

/**
 * Binds the dismiss-snackbar schema class to the runner and holder builder that handle it.
 */
object DismissSnackbarEventDefinition : EventDefinition<DismissSnackbarEventSchema> {
    /**
     * Typed as a KClass key for schemas of exactly this type.
     */
    override val eventSchemaClass: KClass<DismissSnackbarEventSchema> = DismissSnackbarEventSchema::class
    override val eventRunner: DismissSnackbarEventRunner = DismissSnackbarEventRunner
    override val eventHolderBuilder: DismissSnackbarEventHolderBuilder = DismissSnackbarEventHolderBuilder
}
