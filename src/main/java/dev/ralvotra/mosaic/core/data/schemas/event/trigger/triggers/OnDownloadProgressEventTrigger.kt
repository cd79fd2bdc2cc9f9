package dev.ralvotra.mosaic.core.data.schemas.event.trigger.triggers

import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A download advanced; the progress is the data.
 */
@Serializable
@SerialName("on_download_progress")
data object OnDownloadProgressEventTrigger : EventTrigger
