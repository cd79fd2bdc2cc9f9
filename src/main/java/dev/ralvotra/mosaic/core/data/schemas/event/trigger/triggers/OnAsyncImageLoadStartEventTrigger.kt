package dev.ralvotra.mosaic.core.data.schemas.event.trigger.triggers

import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An async image started loading.
 */
@Serializable
@SerialName("on_async_image_load_start")
data object OnAsyncImageLoadStartEventTrigger : EventTrigger
