/*
 * Makes DisplayModalBottomSheetEventRunner and DisplayModalBottomSheetEventHolderBuilder the
 * handlers for DisplayModalBottomSheetEventSchema. The schema class is typed as KClass, and both
 * handler properties carry those exact objects' types.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.overlays.modal_bottom_sheet.display

import dev.ralvotra.mosaic.client.ui.sdui.foundation.definitions.EventDefinition
import dev.ralvotra.mosaic.core.data.schemas.event.events.overlays.modal_bottom_sheet.DisplayModalBottomSheetEventSchema
import kotlin.reflect.KClass

/**
 * Pairs the modal bottom sheet schema class with its runner and holder builder.
 */
object DisplayModalBottomSheetEventDefinition : EventDefinition<DisplayModalBottomSheetEventSchema> {

    override val eventSchemaClass: KClass<DisplayModalBottomSheetEventSchema> = DisplayModalBottomSheetEventSchema::class

    override val eventRunner: DisplayModalBottomSheetEventRunner = DisplayModalBottomSheetEventRunner

    override val eventHolderBuilder: DisplayModalBottomSheetEventHolderBuilder = DisplayModalBottomSheetEventHolderBuilder

}
