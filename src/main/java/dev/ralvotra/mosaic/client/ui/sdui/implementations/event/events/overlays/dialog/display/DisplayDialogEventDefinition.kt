/*
 * Makes DisplayDialogEventRunner and DisplayDialogEventHolderBuilder the handlers for
 * DisplayDialogEventSchema. All three properties state their types explicitly, so a replacement
 * runner or builder must keep those declared types.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.overlays.dialog.display

import dev.ralvotra.mosaic.client.ui.sdui.foundation.definitions.EventDefinition
import dev.ralvotra.mosaic.core.data.schemas.event.events.overlays.dialog.DisplayDialogEventSchema
import kotlin.reflect.KClass

/**
 * Pairs the dialog schema class with its runner and holder builder.
 */
object DisplayDialogEventDefinition : EventDefinition<DisplayDialogEventSchema> {

    override val eventSchemaClass: KClass<DisplayDialogEventSchema> = DisplayDialogEventSchema::class

    override val eventRunner: DisplayDialogEventRunner = DisplayDialogEventRunner

    override val eventHolderBuilder: DisplayDialogEventHolderBuilder = DisplayDialogEventHolderBuilder

}
