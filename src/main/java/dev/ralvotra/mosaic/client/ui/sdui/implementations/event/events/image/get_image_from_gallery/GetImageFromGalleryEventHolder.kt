/*
 * Wraps a gallery-image event schema together with its id, trigger and already-built child event
 * holders. The schema it reports is rebuilt on every read instead of being stored.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.image.get_image_from_gallery

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.event.EventHolder
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.tile.TileHolder
import dev.ralvotra.mosaic.core.data.schemas.event.events.image.GetImageFromGalleryEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger
import dev.ralvotra.mosaic.core.extensions.immutableMapTo

class GetImageFromGalleryEventHolder internal constructor(
    override val id: String,
    override var event: GetImageFromGalleryEventSchema,
    override val trigger: EventTrigger,
    override val events: List<EventHolder<*>>?,
    override val tiles: List<TileHolder<*>>? = null,
) : EventHolder<GetImageFromGalleryEventSchema>() {

    /**
     * Each read copies event with its events replaced by get() on every child holder, so changes
     * held in the children show up here; when events is null the copy gets null too.
     */
    override val eventSchema: GetImageFromGalleryEventSchema
        get() = event.copy(
            events = events?.immutableMapTo { it.get() }
        )
}
