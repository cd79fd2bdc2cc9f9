package dev.ralvotra.mosaic.core.data.schemas.event.trigger.triggers

import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A download finished.
 */
@Serializable
@SerialName("on_download_finish")
data object OnDownloadFinishEventTrigger : EventTrigger
