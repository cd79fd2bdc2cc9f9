package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.overlays.modal_bottom_sheet.dismiss

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.BuilderScope
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.event.EventHolderBuilder
import dev.ralvotra.mosaic.core.data.schemas.event.events.overlays.modal_bottom_sheet.DismissModalBottomSheetEventSchema

object DismissModalBottomSheetEventHolderBuilder : EventHolderBuilder<DismissModalBottomSheetEventSchema, DismissModalBottomSheetEventHolder> {
    /**
     * Nested events become holders through buildEventHolders. Tiles are never passed and stay
     * null. The whole schema is kept as event so eventSchema can copy it later.
     */
    override fun BuilderScope.build(
        eventSchema: DismissModalBottomSheetEventSchema
    ): DismissModalBottomSheetEventHolder = DismissModalBottomSheetEventHolder(
        id = eventSchema.id,
        event = eventSchema,
        trigger = eventSchema.trigger,
        events = buildEventHolders(eventSchema.events)
    )
}
