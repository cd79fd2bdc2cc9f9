/*
 * Builds the dismiss-bottom-sheet holder from its schema. The schema is kept as is, its id and
 * trigger are copied out, and its nested events get holders built in the same BuilderScope, with
 * no tiles.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.overlays.bottom_sheet.dismiss

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.BuilderScope
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.event.EventHolderBuilder
import dev.ralvotra.mosaic.core.data.schemas.event.events.overlays.bottom_sheet.DismissBottomSheetEventSchema

object DismissBottomSheetEventHolderBuilder : EventHolderBuilder<DismissBottomSheetEventSchema, DismissBottomSheetEventHolder> {
    override fun BuilderScope.build(eventSchema: DismissBottomSheetEventSchema): DismissBottomSheetEventHolder = DismissBottomSheetEventHolder(
        id = eventSchema.id,
        event = eventSchema,
        trigger = eventSchema.trigger,
        events = buildEventHolders(eventSchema.events)
    )
}
