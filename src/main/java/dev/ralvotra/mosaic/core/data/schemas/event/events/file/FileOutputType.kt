/*
 * Lists the forms in which a file's content can be handed on. Each constant's serial name is the
 * text a schema uses to pick it.
 */
package dev.ralvotra.mosaic.core.data.schemas.event.events.file

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The form in which a file's content is handed on: the file itself, its bytes, a flow of byte
 * chunks, its JSON content as a map, or its bytes as a Base64 string.
 */
@Serializable
enum class FileOutputType {
    @SerialName("platform_file") PlatformFile,
    /**
     * This is the default outputType of both get_file and open_file_picker.
     */
    @SerialName("array_of_bytes") ArrayOfBytes,
    @SerialName("flow_of_bytes") FlowOfBytes,
    @SerialName("map_object") MapObject,
    @SerialName("base64") Base64
}
