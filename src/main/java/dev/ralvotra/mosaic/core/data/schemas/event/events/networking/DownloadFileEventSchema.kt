package dev.ralvotra.mosaic.core.data.schemas.event.events.networking

import dev.ralvotra.mosaic.core.data.schemas.event.EventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.data.HttpMethodSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Downloads [url] and lets the user save it, under [targetFileName] by default, through the
 * system's save dialog.
 */
@Serializable
@SerialName("download_file")
data class DownloadFileEventSchema(
    override val id: String,
    override val trigger: EventTrigger,
    override val events: List<EventSchema>? = null,
    val url: String,
    val headers: Map<String, String>? = null,
    val body: JsonElement? = null,
    val method: HttpMethodSchema = HttpMethodSchema.GET,
    val targetFileName: String,
    val mimeType: String? = null
) : EventSchema
