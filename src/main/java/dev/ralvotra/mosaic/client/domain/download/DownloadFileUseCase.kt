/*
 * Opens a save dialog, downloads the file through the repository and writes the bytes to the
 * chosen place. The outcome is reported through both the callbacks and the returned Result.
 */
package dev.ralvotra.mosaic.client.domain.download

import dev.ralvotra.mosaic.client.data.repository.MosaicRepository
import dev.ralvotra.mosaic.client.exceptions.DownloadCancelledException
import dev.ralvotra.mosaic.core.domain.base.UseCase
import io.github.vinceglb.filekit.FileKit
import io.github.vinceglb.filekit.dialogs.openFileSaver
import io.github.vinceglb.filekit.write
import io.ktor.http.HttpMethod

/**
 * Asks the user where to save, then downloads there. A dismissed dialog reaches [Params.onFailure]
 * as [DownloadCancelledException].
 */
class DownloadFileUseCase(private val repository: MosaicRepository) : UseCase<Unit, DownloadFileUseCase.Params>() {

    data class Params(
        val url: String,
        val headers: Map<String, String>?,
        val body: Any?,
        val method: HttpMethod,
        val targetFileName: String,
        val mimeType: String?,
        val onProgressChanged: suspend (Float) -> Unit,
        val onSuccess: suspend () -> Unit,
        val onFailure: suspend (Throwable) -> Unit
    )

    override suspend fun execute(params: Params): Result<Unit> {
        // The extension comes from the file name, else from the MIME type's subtype.
        val extension = params.targetFileName.substringAfterLast('.', "")
            .ifEmpty { params.mimeType?.substringAfterLast('/') }
        /**
         * The name before the last dot is suggested: "archive.tar.gz" suggests "archive.tar" with
         * extension "gz". "report" with mimeType "application/pdf" gives "report" with "pdf", and
         * with no mimeType its extension is null. The dialog comes before the network call, so a
         * dismissed dialog never starts a download.
         */
        val target = FileKit.openFileSaver(
            suggestedName = params.targetFileName.substringBeforeLast('.'),
            extension = extension
        )
        val result = if (target == null) {
            Result.failure(DownloadCancelledException())
        } else {
            // mapCatching turns an exception thrown while writing into a failed Result, which then
            // reaches onFailure like a download error.
            repository.download(params.url, params.headers, params.body, params.method, params.onProgressChanged)
                .mapCatching { target.write(it) }
        }
        /**
         * onSuccess runs only once the bytes have been written to the chosen file.
         */
        result.onSuccess { params.onSuccess() }.onFailure { params.onFailure(it) }
        return result
    }
}
