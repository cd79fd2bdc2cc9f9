/*
 * Describes a save_file event as serializable data: the target file name, and how the incoming
 * data is turned into bytes. When inputType is omitted, it defaults to ArrayOfBytes.
 */
package dev.ralvotra.mosaic.core.data.schemas.event.events.file

import dev.ralvotra.mosaic.core.data.schemas.event.EventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Saves the incoming data as the file [fileName] in the program's own storage; [inputType] says
 * how the incoming data becomes the file's bytes.
 */
@Serializable
@SerialName("save_file")
data class SaveFileEventSchema(
    override val id: String,
    override val trigger: EventTrigger,
    override val events: List<EventSchema>? = null,
    val fileName: String,
    val inputType: InputType = InputType.ArrayOfBytes
) : EventSchema {

    /**
     * ArrayOfBytes: a byte array as it is. Base64: a Base64 string, decoded. MapObject: a map
     * (or list) written as JSON text, as get_file's MapObject reads it back.
     */
    @Serializable
    enum class InputType {
        @SerialName("array_of_bytes") ArrayOfBytes,
        @SerialName("base64") Base64,
        /**
         * Has the same serial name as FileOutputType.MapObject, so a schema writes map_object both
         * for saving a file and for reading it back.
         */
        @SerialName("map_object") MapObject
    }
}
