/*
 * Downloads a file and saves its bytes with saveFile, then reports the outcome both through the
 * Params callbacks and through the returned Result.
 */
package dev.ralvotra.mosaic.client.domain.download

import dev.ralvotra.mosaic.client.data.repository.MosaicRepository
import dev.ralvotra.mosaic.core.domain.base.UseCase
import io.ktor.http.HttpMethod

/**
 * Downloads into the app's own folder under [Params.targetFileName], where the file use cases
 * find it.
 */
class DownloadFileToDiskUseCase(private val repository: MosaicRepository) : UseCase<Unit, DownloadFileToDiskUseCase.Params>() {

    data class Params(
        val url: String,
        val headers: Map<String, String>?,
        val body: Any?,
        val method: HttpMethod,
        val targetFileName: String,
        val onProgress: suspend (Float) -> Unit,
        val onSuccess: suspend () -> Unit,
        val onFailure: suspend (Throwable) -> Unit
    )

    override suspend fun execute(params: Params): Result<Unit> {
        /**
         * fold runs saveFile only after a successful download and makes its Result the outcome. A
         * download failure skips saving and passes through.
         */
        val result = repository.download(params.url, params.headers, params.body, params.method, params.onProgress)
            .fold({ repository.saveFile(params.targetFileName, it) }, { Result.failure(it) })
        /**
         * Callbacks run after both steps, so onSuccess means the file is saved. onFailure gets
         * either the download error or the save error.
         */
        result.onSuccess { params.onSuccess() }.onFailure { params.onFailure(it) }
        return result
    }
}
