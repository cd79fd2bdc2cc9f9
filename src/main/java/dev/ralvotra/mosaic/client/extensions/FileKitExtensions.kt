/*
 * Adapts the file picker schema to FileKit's types and modes, and reads a picked file as a flow of
 * fixed-size chunks on the IO dispatcher.
 */
package dev.ralvotra.mosaic.client.extensions

import dev.ralvotra.mosaic.core.data.schemas.event.events.file.OpenFilePickerEventSchema
import io.github.vinceglb.filekit.PlatformFile
import io.github.vinceglb.filekit.dialogs.FileKitMode
import io.github.vinceglb.filekit.dialogs.FileKitType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/** Maps the picker's file type to FileKit's; a file type with no extensions takes any file. */
fun OpenFilePickerEventSchema.FileType.toFileKitType(): FileKitType = when (this) {
    OpenFilePickerEventSchema.FileType.Image -> FileKitType.Image
    OpenFilePickerEventSchema.FileType.Video -> FileKitType.Video
    OpenFilePickerEventSchema.FileType.ImageAndVideo -> FileKitType.ImageAndVideo
    is OpenFilePickerEventSchema.FileType.File -> FileKitType.File(extensions?.toSet())
}

/** Maps the pick mode to FileKit's: one file, or null when the picker is dismissed. */
fun OpenFilePickerEventSchema.PickMode.toFileKitMode(): FileKitMode.Single = when (this) {
    // Single is the only pick mode, which is why the return type is FileKitMode.Single.
    OpenFilePickerEventSchema.PickMode.Single -> FileKitMode.Single
}

/** The file's bytes as a flow of chunks, read on the IO dispatcher while the flow is collected. */
fun PlatformFile.asChunkedFlow(): Flow<ByteArray> = flow {
    // use closes the stream when reading ends, fails or the collector cancels. generateSequence
    // stops at the first empty read, which is the end of the file. readNBytes fills each chunk
    // fully unless the file ends first, so a 150 KiB file gives chunks of 64, 64 and 22 KiB.
    file.inputStream().use { input ->
        generateSequence { input.readNBytes(FILE_CHUNK_SIZE).takeIf { it.isNotEmpty() } }.forEach { emit(it) }
    }
}.flowOn(Dispatchers.IO)

private const val FILE_CHUNK_SIZE = 64 * 1024
