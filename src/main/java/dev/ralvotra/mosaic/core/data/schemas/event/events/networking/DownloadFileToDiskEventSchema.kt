package dev.ralvotra.mosaic.core.data.schemas.event.events.networking

import dev.ralvotra.mosaic.core.data.schemas.event.EventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.data.HttpMethodSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Downloads [url] into the program's own storage as [targetFileName].
 */
@Serializable
@SerialName("download_file_to_disk")
data class DownloadFileToDiskEventSchema(
    override val id: String,
    override val trigger: EventTrigger,
    override val events: List<EventSchema>? = null,
    val url: String,
    val headers: Map<String, String>? = null,
    val body: JsonElement? = null,
    val method: HttpMethodSchema = HttpMethodSchema.GET,
    val targetFileName: String
) : EventSchema
