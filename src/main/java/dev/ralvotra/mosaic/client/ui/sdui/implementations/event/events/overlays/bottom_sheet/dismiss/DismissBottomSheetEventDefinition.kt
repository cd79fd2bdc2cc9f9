/*
 * Collects, for the dismiss-bottom-sheet event, the schema class, the runner that dismisses the
 * sheet and the builder for its holder. Each property's type is written out instead of inferred.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.overlays.bottom_sheet.dismiss

import dev.ralvotra.mosaic.client.ui.sdui.foundation.definitions.EventDefinition
import dev.ralvotra.mosaic.core.data.schemas.event.events.overlays.bottom_sheet.DismissBottomSheetEventSchema
import kotlin.reflect.KClass

/**
 * Ties the dismiss schema class to its runner and holder builder.
 */
object DismissBottomSheetEventDefinition : EventDefinition<DismissBottomSheetEventSchema> {
    override val eventSchemaClass: KClass<DismissBottomSheetEventSchema> = DismissBottomSheetEventSchema::class
    override val eventRunner: DismissBottomSheetEventRunner = DismissBottomSheetEventRunner
    override val eventHolderBuilder: DismissBottomSheetEventHolderBuilder = DismissBottomSheetEventHolderBuilder
}
