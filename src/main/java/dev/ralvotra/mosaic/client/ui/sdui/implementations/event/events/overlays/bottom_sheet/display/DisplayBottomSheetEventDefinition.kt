/*
 * Ties the bottom-sheet display schema type to its runner and its holder builder, all held as
 * singletons in one definition object.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.overlays.bottom_sheet.display

import dev.ralvotra.mosaic.client.ui.sdui.foundation.definitions.EventDefinition
import dev.ralvotra.mosaic.core.data.schemas.event.events.overlays.bottom_sheet.DisplayBottomSheetEventSchema
import kotlin.reflect.KClass

object DisplayBottomSheetEventDefinition : EventDefinition<DisplayBottomSheetEventSchema> {

    override val eventSchemaClass: KClass<DisplayBottomSheetEventSchema> = DisplayBottomSheetEventSchema::class

    /**
     * The runner adds the sheet and fires onDisplay, onSuccess or onFailure triggers for it.
     */
    override val eventRunner: DisplayBottomSheetEventRunner = DisplayBottomSheetEventRunner

    override val eventHolderBuilder: DisplayBottomSheetEventHolderBuilder = DisplayBottomSheetEventHolderBuilder

}
