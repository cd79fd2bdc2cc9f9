/*
 * Registers the dismiss-dialog event with the server-driven UI by tying its schema class to the
 * runner that executes it and the builder that turns a schema into a holder.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.overlays.dialog.dismiss

import dev.ralvotra.mosaic.client.ui.sdui.foundation.definitions.EventDefinition
import dev.ralvotra.mosaic.core.data.schemas.event.events.overlays.dialog.DismissDialogEventSchema
import kotlin.reflect.KClass

/**
 * Each getter hands back the same singleton object on every access.
 */
object DismissDialogEventDefinition : EventDefinition<DismissDialogEventSchema> {

    override val eventSchemaClass: KClass<DismissDialogEventSchema>
        get() = DismissDialogEventSchema::class

    override val eventRunner: DismissDialogEventRunner
        get() = DismissDialogEventRunner

    override val eventHolderBuilder: DismissDialogEventHolderBuilder
        get() = DismissDialogEventHolderBuilder
}
