/*
 * Describes an open_file_picker event as serializable data. If every optional field is left out,
 * it picks a single file of any type and hands on its bytes. That is because FileType defaults to
 * File with null extensions, pickMode to Single and outputType to ArrayOfBytes.
 */
package dev.ralvotra.mosaic.core.data.schemas.event.events.file

import dev.ralvotra.mosaic.core.data.schemas.event.EventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Lets the user pick a file of [fileType] and hands on the picked file as [outputType]; a
 * dismissed picker fires onCancelled.
 */
@Serializable
@SerialName("open_file_picker")
data class OpenFilePickerEventSchema(
    override val id: String,
    override val trigger: EventTrigger,
    override val events: List<EventSchema>? = null,
    val fileType: FileType = FileType.File(),
    val pickMode: PickMode = PickMode.Single,
    val outputType: FileOutputType = FileOutputType.ArrayOfBytes
) : EventSchema {

    /**
     * Which files can be picked: images, videos, both, or files with one of [File.extensions]
     * (any file when null).
     */
    @Serializable
    sealed interface FileType {

        /**
         * Image, Video and ImageAndVideo carry no fields, so only their serial names tell them
         * apart.
         */
        @Serializable
        @SerialName("image")
        data object Image : FileType

        @Serializable
        @SerialName("video")
        data object Video : FileType

        @Serializable
        @SerialName("image_and_video")
        data object ImageAndVideo : FileType

        /**
         * The default, null, allows any file; otherwise each entry names one allowed extension.
         */
        @Serializable
        @SerialName("file")
        data class File(val extensions: List<String>? = null) : FileType
    }

    /** How many files are picked: one. */
    @Serializable
    enum class PickMode {
        /**
         * This is the only constant, so pickMode can hold nothing but Single.
         */
        @SerialName("single") Single
    }
}
