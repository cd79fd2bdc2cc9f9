/*
 * Groups the gallery-image event's schema class, runner and holder builder into one
 * EventDefinition object.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.image.get_image_from_gallery

import dev.ralvotra.mosaic.client.ui.sdui.foundation.definitions.EventDefinition
import dev.ralvotra.mosaic.core.data.schemas.event.events.image.GetImageFromGalleryEventSchema
import kotlin.reflect.KClass

internal object GetImageFromGalleryEventDefinition :
    EventDefinition<GetImageFromGalleryEventSchema> {

    /**
     * The KClass of the schema this definition handles, kept alongside the runner and builder
     * below.
     */
    override val eventSchemaClass: KClass<GetImageFromGalleryEventSchema> = GetImageFromGalleryEventSchema::class
    override val eventRunner = GetImageFromGalleryEventRunner
    override val eventHolderBuilder = GetImageFromGalleryEventHolderBuilder
}
