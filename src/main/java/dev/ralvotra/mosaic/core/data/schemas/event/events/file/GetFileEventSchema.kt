package dev.ralvotra.mosaic.core.data.schemas.event.events.file

import dev.ralvotra.mosaic.core.data.schemas.event.EventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Reads the file [fileName] from the program's own storage and hands on its content as
 * [outputType].
 */
@Serializable
@SerialName("get_file")
data class GetFileEventSchema(
    override val id: String,
    override val trigger: EventTrigger,
    override val events: List<EventSchema>? = null,
    val fileName: String,
    val outputType: FileOutputType = FileOutputType.ArrayOfBytes
) : EventSchema
