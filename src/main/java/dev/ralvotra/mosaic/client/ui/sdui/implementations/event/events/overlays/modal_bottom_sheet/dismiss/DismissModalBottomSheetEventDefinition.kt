/*
 * Registers the dismiss-modal-bottom-sheet event by tying its schema class to the runner that
 * executes it and to the builder that turns a schema into a holder.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.overlays.modal_bottom_sheet.dismiss

import dev.ralvotra.mosaic.client.ui.sdui.foundation.definitions.EventDefinition
import dev.ralvotra.mosaic.core.data.schemas.event.events.overlays.modal_bottom_sheet.DismissModalBottomSheetEventSchema
import kotlin.reflect.KClass

object DismissModalBottomSheetEventDefinition : EventDefinition<DismissModalBottomSheetEventSchema> {
    override val eventSchemaClass: KClass<DismissModalBottomSheetEventSchema> = DismissModalBottomSheetEventSchema::class
    /**
     * Both members point at stateless singleton objects, so one instance serves every event of
     * this type.
     */
    override val eventRunner: DismissModalBottomSheetEventRunner = DismissModalBottomSheetEventRunner
    override val eventHolderBuilder: DismissModalBottomSheetEventHolderBuilder = DismissModalBottomSheetEventHolderBuilder
}
