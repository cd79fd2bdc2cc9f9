/*
 * Turns a parsed gallery-image event schema into its holder inside a BuilderScope, which supplies
 * buildEventHolders for nested events.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.image.get_image_from_gallery

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.BuilderScope
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.event.EventHolderBuilder
import dev.ralvotra.mosaic.core.data.schemas.event.events.image.GetImageFromGalleryEventSchema

internal object GetImageFromGalleryEventHolderBuilder :
    EventHolderBuilder<GetImageFromGalleryEventSchema, GetImageFromGalleryEventHolder> {
    /**
     * Id and trigger come straight from the schema, which is also kept whole as event; nested
     * events become holders, and tiles stay at their null default.
     */
    override fun BuilderScope.build(
        eventSchema: GetImageFromGalleryEventSchema,
    ): GetImageFromGalleryEventHolder = GetImageFromGalleryEventHolder(
        id = eventSchema.id,
        event = eventSchema,
        trigger = eventSchema.trigger,
        events = buildEventHolders(eventSchema.events)
    )
}
