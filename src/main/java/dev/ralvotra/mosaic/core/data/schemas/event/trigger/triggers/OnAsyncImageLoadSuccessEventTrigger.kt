package dev.ralvotra.mosaic.core.data.schemas.event.trigger.triggers

import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An async image loaded.
 */
@Serializable
@SerialName("on_async_image_load_success")
data object OnAsyncImageLoadSuccessEventTrigger : EventTrigger
