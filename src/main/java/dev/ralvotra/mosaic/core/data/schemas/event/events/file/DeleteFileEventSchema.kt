package dev.ralvotra.mosaic.core.data.schemas.event.events.file

import dev.ralvotra.mosaic.core.data.schemas.event.EventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Deletes the file [fileName] from the program's own storage.
 */
@Serializable
@SerialName("delete_file")
data class DeleteFileEventSchema(
    override val id: String,
    override val trigger: EventTrigger,
    override val events: List<EventSchema>? = null,
    val fileName: String
) : EventSchema
